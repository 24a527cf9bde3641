/*
 * A broadcast receiver whose onReceive is empty, so whatever it receives is dropped without any
 * effect.
 */
package app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PlainReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
