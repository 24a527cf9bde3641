// Stand-in for Material's PasswordToggleEndIconDelegate (only ClickActionListener's unused merged cases name it).
package u1;

import android.widget.EditText;

public abstract class u_2 {
    public EditText f;

    public abstract void q();
}
