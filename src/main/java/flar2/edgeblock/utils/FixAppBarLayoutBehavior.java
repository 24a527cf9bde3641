/*
 * Extends the Material AppBarLayout behaviour so that after each superclass step in p and r,
 * fixNestedScroll checks the scroll of the given type. When the offset from C() is already at an
 * end, meaning 0 while scrolling up or minus the total scroll range while scrolling down, it calls
 * l.f0 on the target with 1.
 */
package flar2.edgeblock.utils;

import a.g.l.l;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior
        extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
    }

    /**
     * The two-argument constructor lets layouts name this behaviour in XML.
     */
    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void p(
            CoordinatorLayout coordinatorLayout,
            AppBarLayout appBarLayout,
            View target,
            int dx,
            int dy,
            int[] consumed,
            int type) {
        super.p(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
        fixNestedScroll(dy, appBarLayout, target, type);
    }

    public final void fixNestedScroll(int dy, AppBarLayout appBarLayout, View target, int type) {
        if (type == 1) {
            int curOffset = C();
            if (dy < 0 && curOffset == 0 // dy<0 -> scroll up
                    || dy > 0 && curOffset == -appBarLayout.getTotalScrollRange()) // dy>0 -> scroll down
                l.f0(target, 1);
        }
    }

    @Override
    public void r(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.r(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Passes the unconsumed dy, so only the scroll left over after the target moved is
        // checked.
        fixNestedScroll(dyUnconsumed, child, target, type);
    }
}
