/*
 * Holds one prefix string, "TaggedEvent{name=", in a public static field.
 */
package app.labels;

public class ModelStrings {

    public static String toStringPrefix = "TaggedEvent{name=";
}
