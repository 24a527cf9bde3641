/*
 * Holds the string "event_metadata" in a public static field that is not final.
 */
package B0.MFGe;

public class bLTMpbRvorp {

    public static String eLZzmq = "event_metadata";
}
