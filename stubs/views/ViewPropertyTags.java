// Stand-in for androidx.core.view.ViewCompat's map of view property animators.
package views;

import java.util.WeakHashMap;

public class ViewPropertyTags {
    public static final WeakHashMap tags = new WeakHashMap();
}
