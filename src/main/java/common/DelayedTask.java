package common;

import app.callbacks.PreferenceChangeListener;

import flar2.edgeblock.MainActivity;

/**
 * Posted by MainActivity.onCreate on devices with a vendor auto-start screen: offers that screen
 * through the same dialog as the "bas" setting, unless another dialog is up.
 */
public final class DelayedTask implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public DelayedTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || (MainActivity.dialog != null && MainActivity.dialog.isShowing())) {
            return;
        }
        new PreferenceChangeListener(activity.settingsFragment, 2).d(null);
    }
}
