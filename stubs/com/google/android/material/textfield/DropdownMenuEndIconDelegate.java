// Stand-in for Material's DropdownMenuEndIconDelegate (only ClickActionListener's unused merged cases name it).
package com.google.android.material.textfield;

public abstract class DropdownMenuEndIconDelegate {
    public abstract void showHideDropdown();
}
