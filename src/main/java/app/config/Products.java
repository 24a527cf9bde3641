/*
 * Holds the product id "pro" in a public static field that any code can reassign.
 */
package app.config;

public class Products {

    public static String productId = "pro";
}
