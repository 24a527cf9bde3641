/*
 * Two static strings holding the preference keys "pt" and "nbo".
 */
package overlay.keys;

public class OverlayKeys {

    public static String PORTRAIT_TOP_KEY = "pt";

    public static String NAV_OFFSET_KEY = "nbo";
}
