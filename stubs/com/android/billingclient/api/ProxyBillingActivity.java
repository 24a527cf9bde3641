// Stand-in for Google Play Billing (the library is not served on Maven Central): the activity that
// shows the store's purchase screen. The stand-in store never hands out a buy intent, so this
// activity only closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
