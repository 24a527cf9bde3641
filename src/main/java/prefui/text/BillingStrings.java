/*
 * Holds the resource type name "bool" in a public static field.
 */
package prefui.text;

public class BillingStrings {

    public static String boolResType = "bool";
}
