/*
 * Two static strings: the key "first_time" and the resource type name "dimen".
 */
package ratekeys.text;

public class PrefKeys {

    public static String firstTimeKey = "first_time";

    public static String dimenResType = "dimen";
}
