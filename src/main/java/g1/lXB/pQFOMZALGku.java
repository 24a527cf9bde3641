/*
 * Holds one error message for an empty product type in a public static field.
 */
package g1.lXB;

public class pQFOMZALGku {

    public static String PRDTydGaJD = "Product type must not be empty.";
}
