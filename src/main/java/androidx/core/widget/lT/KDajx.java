/*
 * Three static strings: two names that begin with EdgeBlock and an error-message prefix ending in
 * a space.
 */
package androidx.core.widget.lT;

public class KDajx {

    public static String KnfuCHLepYy = "EdgeBlock";

    public static String VZQgoQ = "EdgeBlockAlerts";

    public static String dVLphZDgRKbjAK = "Unknown Priority for value ";
}
