/*
 * One click listener whose behavior is picked by the integer type given at construction; target is
 * cast to the class that branch expects, so type and target must be passed as a matching pair.
 * Type 0 starts or stops the blocking service from the main activity, or sends a snooze toggle
 * broadcast when snooze is on. Types 2, 3 and any other value drive Material text field end icons:
 * clearing text, showing or hiding a dropdown, and toggling password visibility.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import settings.PrefStore;

import extras.states.StateKeys;

import flar2.edgeblock.EdgeBlockService;
import flar2.edgeblock.MainActivity;
import flar2.edgeblock.R;
import flar2.edgeblock.utils.Utils;
import flar2.edgeblock.utils.strings.StringConstants;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick; any value other than 0 to 3 takes the password toggle
     * branch.
     */
    public final int type;
    /**
     * Object the chosen branch casts and acts on; if it does not match the type, the click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (type) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Intent intent = new Intent(activity, EdgeBlockService.class);
                // Read before any branch so the start-or-stop decision reflects the service state
                // at the moment of the click.
                boolean running = Utils.isServiceRunning(activity);
                // While snoozed, the click only toggles snooze through a broadcast and keeps the
                // switch checked; the service is neither started nor stopped.
                if (PrefStore.getBoolean(StateKeys.SNOOZE_KEY)) {
                    Intent snoozeIntent = new Intent("flar2.edgeblock.ACTION_TOGGLE_SNOOZE");
                    // setPackage limits delivery of the broadcast to receivers in that package.
                    snoozeIntent.setPackage("flar2.edgeblock");
                    activity.sendBroadcast(snoozeIntent);
                    activity.edgeSwitch.setChecked(true);
                    activity.edgeSwitch.setText(R.string.switch_text_snoozed);
                } else {
                    String serviceKey = StringConstants.SERVICE_KEY;
                    // Not running: start the service and record it as enabled; running: send the
                    // same intent with the stop action and record it as disabled.
                    if (!running) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            try {
                                // On API 26 and up the start goes through
                                // NotificationApi.startForegroundCompat; any exception is dropped
                                // so the preference writes below still happen.
                                NotificationApi.startForegroundCompat(activity, intent);
                            } catch (Exception e) {
                            }
                        } else {
                            activity.startService(intent);
                        }
                        PrefStore.putBoolean(serviceKey, true);
                        // "puds" is always written as the opposite of the service key, in both
                        // branches.
                        PrefStore.putBoolean("puds", false);
                    } else {
                        // Stopping is done by delivering an intent carrying the stop action to the
                        // service, not by calling stopService.
                        intent.setAction("flar2.edgeblock.ACTION_STOP_SERVICE");
                        if (Build.VERSION.SDK_INT >= 26) {
                            try {
                                NotificationApi.startForegroundCompat(activity, intent);
                            } catch (Exception e) {
                            }
                        } else {
                            activity.startService(intent);
                        }
                        PrefStore.putBoolean(serviceKey, false);
                        PrefStore.putBoolean("puds", true);
                    }
                }
                return;
            }
            case 1:
                ((com.google.android.material.datepicker.m_2) target).R();
                throw null;
            case 2: {
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                EditText editText = delegate.editText;
                // When the field is absent, nothing happens, and refreshIconState() is not called
                // either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                return;
            }
            case 3:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            default: {
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                TextView textView = delegate.editText;
                if (textView != null) {
                    // The selection end is saved before the transformation change and put back
                    // afterward; getSelectionEnd returns -1 when there is no selection, which the
                    // check below skips.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView field = delegate.editText;
                    // A field showing PasswordTransformationMethod becomes plain text; any other
                    // method, including none, switches to masked.
                    if (field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        delegate.editText.setTransformationMethod(null);
                    } else {
                        delegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        delegate.editText.setSelection(selectionEnd);
                    }
                    // Called after the change so the end icon reflects the new visibility state.
                    delegate.refreshIconState();
                }
                return;
            }
        }
    }
}
