// Stand-in for the rate-prompt library's prompt: the settings the host sets and the prompt's view.
package rate;

import android.content.SharedPreferences;
import android.view.ViewGroup;

public class RatePrompt {
    public int launchTimes;
    public int showMode;
    public Object host;
    public Object message;
    public Object packageName;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public ViewGroup promptView;
}
