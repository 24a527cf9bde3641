// Stand-in for androidx.appcompat.widget.ActionBarOverlayLayout: holds the content with the action bar
// over it (mOverlayMode = overlay mode); with hide-on-content-scroll the bar slides away as the content scrolls.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarOverlayLayout extends FrameLayout {

    public boolean mOverlayMode;
    public View bar;
    private boolean hideOnContentScroll;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    public void setHideOnContentScrollEnabled(boolean enabled) {
        hideOnContentScroll = enabled;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Unlike AppCompat, which also requires the action bar to be visible, this stub checks
        // only the flag and the vertical axis.
        return hideOnContentScroll && (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        float y = bar.getTranslationY() - dyConsumed - dyUnconsumed;
        bar.setTranslationY(Math.max(-bar.getHeight(), Math.min(0f, y)));
    }
}
