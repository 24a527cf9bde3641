/*
 * Holds the string "NONE" in a public static field that any code can reassign.
 */
package operations.text;

public class OperationStrings {

    public static String neutralImpactName = "NONE";
}
