/*
 * Holds one static warning text about several observers of which only one is notified.
 */
package androidx.appcompat.view.menu.Jid;

public class ypemeorWNQ {

    public static String GWvFyTA = "Multiple observers registered, but only one of them is notified of a change.";
}
