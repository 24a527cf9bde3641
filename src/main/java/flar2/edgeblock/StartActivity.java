/*
 * Routes a launch to IntroActivity or MainActivity depending on the "pfr" preference that
 * IntroActivity sets. onCreate passes this activity to the helper's constructor. The overrides g,
 * b and k each call launchNextActivity, while i ignores its purchase list. onDestroy calls
 * helper.a() before the superclass teardown.
 */
package flar2.edgeblock;

import android.content.Intent;
import android.os.Bundle;

import c.a.d.c_2;

import com.android.billingclient.api.Purchase;

import java.util.List;

import settings.PrefStore;

import ui.HostActivity;

public class StartActivity extends HostActivity implements c_2 {

    public c.a.d.a_2 helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        helper = new c.a.d.a_2(this);
    }

    @Override
    public void g() {
        launchNextActivity();
    }


    public final void launchNextActivity() {

        Intent launchIntent;
        String arg;
        String value;

        if (false) {
            if (!new PrefStore(this).getBoolean("pfr")) {
                launchIntent = new Intent(this, IntroActivity.class);
                arg = getString(R.string.arg);
                value = getString(R.string.arg) + 1;
            } else {
                launchIntent = new Intent(this, MainActivity.class);
                arg = getString(R.string.arg);
                value = getString(R.string.arg) + 1;
            }
        } else {
            // Until IntroActivity has run once and stored "pfr", launches go to the intro.
            if (!new PrefStore(this).getBoolean("pfr")) {
                launchIntent = new Intent(this, IntroActivity.class);
            } else {
                launchIntent = new Intent(this, MainActivity.class);
            }

            // The R.string.arg string is both key and value. IntroActivity stores it in argExtra
            // and forwards it to MainActivity.
            arg = getString(R.string.arg);
            value = getString(R.string.arg);

        }

        startActivity(launchIntent.putExtra(arg, value));
        // Finished so Back from the next screen does not come back here.
        finish();
    }

    @Override
    public void b(int ev) {
        launchNextActivity();
    }

    @Override
    public void i(List<Purchase> list) {
    }

    @Override
    public void k() {
        launchNextActivity();
    }

    @Override
    public void onDestroy() {
        if (helper != null) {
            helper.a();
        }
        super.onDestroy();
    }
}
