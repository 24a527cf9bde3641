// Stand-in for androidx.appcompat.widget.ActionBarContainer: the frame that holds the action bar's Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context) {
        super(context);
    }
}
