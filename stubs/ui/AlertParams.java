// Stand-in for androidx.appcompat.app.AlertController.AlertParams: what a dialog builder collects.
package ui;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Collects dialog settings; cancelable starts true, as in androidx.
 */
public class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener dismissListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
