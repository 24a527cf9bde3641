/*
 * Shifts a state that starts at 1 to an index that starts at 0, so 3 becomes 2; input is not
 * checked, so 0 gives -1 and 5 gives 4.
 */
package enums;

public class EnumOrdinals {

    /** Maps an operation state (1 removed, 2 visible, 3 gone, 4 invisible) to its branch 0 to 3. */
    public static int ordinal(int state) {
        return state - 1;
    }
}
