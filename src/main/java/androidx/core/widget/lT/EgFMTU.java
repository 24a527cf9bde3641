/*
 * Three public static strings: the stop-service action name and the texts "subs" and "fsl".
 */
package androidx.core.widget.lT;

public class EgFMTU {

    public static String rYfGXXqBC = "flar2.edgeblock.ACTION_STOP_SERVICE";

    public static String NewAam = "subs";

    public static String nyjYumqk = "fsl";
}
