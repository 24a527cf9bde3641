/*
 * Two static strings: the text "display" and the edgeblock overlay-permission action name.
 */
package androidx.core.widget.lT;

public class zovfmR {

    public static String BinVDwUik = "display";

    public static String HYOnE = "flar2.edgeblock.ACTION_OVERLAY_PERMISSION";
}
