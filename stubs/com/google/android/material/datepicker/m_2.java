// Stand-in for a Material date picker class (only ClickActionListener's unused merged cases name it).
package com.google.android.material.datepicker;

public abstract class m_2 {
    public abstract void R();
}
