// Stand-in for androidx.appcompat.widget.Toolbar: the framework Toolbar does the work.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
