// Stand-in for androidx.appcompat.app.WindowDecorActionBar: lays a Toolbar over the activity's content
// inside an overlay layout and hands it to the framework as the activity's action bar.
package ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.appcompat.widget.Toolbar;

import compat.ColorCompat;

import widget.ToolbarWrapper;

public class ActionBar {

    public final Activity activity;
    public ToolbarWrapper decorToolbar;
    public ActionBarOverlayLayout overlayLayout;
    public ActionBarContainer container;
    public boolean hideOnContentScroll;

    public ActionBar(Activity activity) {
        this.activity = activity;
        ViewGroup content = activity.findViewById(android.R.id.content);
        overlayLayout = new ActionBarOverlayLayout(activity);
        overlayLayout.mOverlayMode = activity.getWindow().hasFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            overlayLayout.addView(child);
        }
        content.addView(overlayLayout);
        container = new ActionBarContainer(activity);
        // The background is the theme's colorPrimary here; AppCompat takes it from the action bar
        // style's background.
        container.setBackgroundColor(ColorCompat.resolveColor(activity, android.R.attr.colorPrimary, 0));
        Toolbar toolbar = new Toolbar(activity);
        container.addView(toolbar);
        overlayLayout.addView(container, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        overlayLayout.bar = container;
        // The Toolbar becomes the framework action bar, so getActionBar returns a framework bar,
        // not an AppCompat one.
        activity.setActionBar(toolbar);
        decorToolbar = new ToolbarWrapper();
        decorToolbar.toolbar = toolbar;
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.R.attr.homeAsUpIndicator});
        decorToolbar.defaultNavIcon = a.getDrawable(0);
        a.recycle();
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        android.app.ActionBar bar = activity.getActionBar();
        bar.setDisplayHomeAsUpEnabled(enabled);
        ToolbarWrapper w = decorToolbar;
        w.displayOptions = bar.getDisplayOptions();
        w.toolbar.setNavigationIcon((w.displayOptions & 4) == 0 ? null : w.navIcon != null ? w.navIcon : w.defaultNavIcon);
    }

    public void setElevation(float elevation) {
        container.setElevation(elevation);
    }
}
