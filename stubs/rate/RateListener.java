// Stand-in for the rate-prompt library's rate action: opens the app's store page, records the click so
// the prompt does not come back, and takes the prompt off the screen.
package rate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public final RatePrompt prompt;
    public final int kind;
    public final String packageName;

    public RateListener(RatePrompt prompt, int kind, String packageName) {
        this.prompt = prompt;
        this.kind = kind;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View view) {
        rate(view.getContext());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        rate(((Dialog) dialog).getContext());
    }

    private void rate(Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException ignored) {
        }
        if (prompt.editor != null) {
            prompt.editor.putBoolean("clicked", true).apply();
        }
        new DismissListener(kind, prompt).onClick(null);
    }
}
