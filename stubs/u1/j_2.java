// Stand-in for Material's DropdownMenuEndIconDelegate (only ClickActionListener's unused merged cases name it).
package u1;

public abstract class j_2 {
    public abstract void u();
}
