// Stand-in for androidx.appcompat.app.AlertDialog.Builder (MaterialAlertDialogBuilder): collects a
// dialog's title, message and buttons, then builds it.
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import ui.AlertDialog;
import ui.AlertParams;

public class DialogBuilder {

    public final AlertParams params;

    public DialogBuilder(Context context) {
        params = new AlertParams(context);
    }

    public DialogBuilder setTitle(int titleId) {
        params.title = params.context.getText(titleId);
        return this;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.positiveText = text;
        params.positiveListener = listener;
        return this;
    }

    // A positive button with the platform's "OK" label.
    public DialogBuilder setPositiveAction(DialogInterface.OnClickListener listener) {
        return setPositiveButton(params.context.getText(android.R.string.ok), listener);
    }

    // Called with the negative button's code when the dialog is dismissed.
    public DialogBuilder setDismissListener(DialogInterface.OnClickListener listener) {
        params.dismissListener = listener;
        return this;
    }

    public AlertDialog create() {
        return new AlertDialog(params);
    }
}
