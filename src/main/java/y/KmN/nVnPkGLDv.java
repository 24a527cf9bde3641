/*
 * Holds one error message for an empty product list in a public static field.
 */
package y.KmN;

public class nVnPkGLDv {

    public static String GZgfUkAh = "Product list must not be empty.";
}
