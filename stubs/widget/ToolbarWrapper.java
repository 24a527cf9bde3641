// Stand-in for androidx.appcompat.widget.ToolbarWidgetWrapper: the action bar's state around its Toolbar.
package widget;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class ToolbarWrapper {
    public Drawable navIcon;
    public Drawable defaultNavIcon;
    public Toolbar toolbar;
    public int displayOptions;
}
