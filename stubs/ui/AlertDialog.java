// Stand-in for androidx.appcompat.app.AlertDialog: the framework AlertDialog, set up from a builder's params.
package ui;

import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(final AlertParams params) {
        super(params.context);
        setTitle(params.title);
        setMessage(params.message);
        setCancelable(params.cancelable);
        if (params.positiveText != null) {
            setButton(BUTTON_POSITIVE, params.positiveText, params.positiveListener);
        }
        if (params.dismissListener != null) {
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal here reports BUTTON_NEGATIVE; the AppCompat dialog sends no
                    // button click for a plain dismiss.
                    params.dismissListener.onClick(dialog, BUTTON_NEGATIVE);
                }
            });
        }
    }
}
