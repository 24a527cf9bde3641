// Stand-in for Material's PasswordToggleEndIconDelegate (only ClickActionListener's unused merged cases name it).
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class PasswordToggleEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
