/*
 * Handles control broadcasts that start, stop, pause or resume EdgeBlockService. Start and stop
 * check Utils.isServiceRunning first, then send the service an ACTION_START_SERVICE or
 * ACTION_STOP_SERVICE intent, setting "puds" to false after a start and true after a stop. Pause
 * and resume never call the service directly: they read "pps" and send an ACTION_TOGGLE_SNOOZE
 * broadcast limited to this package only when a flip is needed. The two combined toggle actions
 * act on the current state without the same guard.
 */
package flar2.edgeblock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import flar2.edgeblock.utils.Utils;

import java.util.Objects;

import settings.PrefStore;

public class ServiceReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        PrefStore prefs = new PrefStore(context);
        String action = intent.getAction();
        // A null intent was already ignored above, but a non-null intent without an action throws
        // here.
        Objects.requireNonNull(action);
        // Actions not listed below fall through the switch and do nothing.
        switch (action) {
            case "flar2.edgeblock.START_SERVICE":
                // Starts only when the service is not running, so a repeated start broadcast
                // resends nothing and leaves "puds" untouched.
                if (!Utils.isServiceRunning(EdgeBlockService.class, context)) {
                    Intent mIntent = new Intent(context, EdgeBlockService.class);
                    mIntent.setAction("flar2.edgeblock.ACTION_START_SERVICE");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(mIntent);
                    } else {
                        context.startService(mIntent);
                    }
                    new PrefStore(context).putBoolean("puds", false);
                }
                break;

            case "flar2.edgeblock.RESUME_SERVICE": {
                // Toggles only when pps reads true; a resume while pps is false sends nothing.
                boolean isPaused = prefs.getBoolean("pps");
                if (isPaused) {
                    Intent snoozeIntent = new Intent("flar2.edgeblock.ACTION_TOGGLE_SNOOZE");
                    // setPackage keeps the toggle broadcast inside this app's package.
                    snoozeIntent.setPackage("flar2.edgeblock");
                    context.sendBroadcast(snoozeIntent);
                }
                break;
            }
            case "flar2.edgeblock.PAUSE_SERVICE": {
                // Mirror of resume: toggles only when pps reads false, so a second pause sends
                // nothing.
                boolean isPaused = prefs.getBoolean("pps");
                if (!isPaused) {
                    Intent snoozeIntent = new Intent("flar2.edgeblock.ACTION_TOGGLE_SNOOZE");
                    snoozeIntent.setPackage("flar2.edgeblock");
                    context.sendBroadcast(snoozeIntent);
                }
                break;
            }
            case "flar2.edgeblock.STOP_SERVICE":
                if (Utils.isServiceRunning(EdgeBlockService.class, context)) {
                    Intent mIntent = new Intent(context, EdgeBlockService.class);
                    mIntent.setAction("flar2.edgeblock.ACTION_STOP_SERVICE");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // On O and later the stop request also goes through
                        // startForegroundService, like the start path.
                        context.startForegroundService(mIntent);
                    } else {
                        context.startService(mIntent);
                    }
                    new PrefStore(context).putBoolean("puds", true);
                }
                break;
            case "flar2.edgeblock.PAUSE_RESUME_SERVICE":
                // Sent without reading pps, so which way the snooze flips is left to the toggle's
                // handler.
                Intent snoozeIntent = new Intent("flar2.edgeblock.ACTION_TOGGLE_SNOOZE");
                snoozeIntent.setPackage("flar2.edgeblock");
                context.sendBroadcast(snoozeIntent);
                break;
            case "flar2.edgeblock.START_STOP_SERVICE":
                // One intent serves both branches; only its action and the stored "puds" value
                // differ.
                Intent mIntent = new Intent(context, EdgeBlockService.class);
                if (!Utils.isServiceRunning(EdgeBlockService.class, context)) {
                    mIntent.setAction("flar2.edgeblock.ACTION_START_SERVICE");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(mIntent);
                    } else {
                        context.startService(mIntent);
                    }
                    new PrefStore(context).putBoolean("puds", false);
                }
                else {
                    mIntent.setAction("flar2.edgeblock.ACTION_STOP_SERVICE");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(mIntent);
                    } else {
                        context.startService(mIntent);
                    }
                    new PrefStore(context).putBoolean("puds", true);
                }
                break;
        }
    }
}
