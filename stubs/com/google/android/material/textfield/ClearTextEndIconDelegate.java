// Stand-in for Material's ClearTextEndIconDelegate (only ClickActionListener's unused merged cases name it).
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class ClearTextEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
