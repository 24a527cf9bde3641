// Stand-in for Material's ClearTextEndIconDelegate (only ClickActionListener's unused merged cases name it).
package u1;

import android.widget.EditText;

public abstract class d {
    public EditText i;

    public abstract void q();
}
