// Stand-in for the rate-prompt library's dismiss button: takes the prompt off the screen; it comes back
// at a later launch count.
package rate;

import android.view.View;
import android.view.ViewGroup;

public class DismissListener implements View.OnClickListener {

    public final RatePrompt prompt;

    public DismissListener(int kind, RatePrompt prompt) {
        this.prompt = prompt;
    }

    @Override
    public void onClick(View view) {
        View promptView = prompt.promptView;
        if (promptView != null && promptView.getParent() != null) {
            ((ViewGroup) promptView.getParent()).removeView(promptView);
        }
    }
}
