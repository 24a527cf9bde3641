/*
 * Holds the string "pgd" in a public static field that any code can reassign.
 */
package W0.hoxj;

public class rXVxthnlBVPzkN {

    public static String FHPtWqaYDQS = "pgd";
}
