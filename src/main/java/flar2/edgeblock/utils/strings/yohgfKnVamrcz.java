/*
 * Holds the platform permission name for posting notifications in one public static field.
 */
package flar2.edgeblock.utils.strings;

public class yohgfKnVamrcz {

    public static String anJPvCInzWnrURp = "android.permission.POST_NOTIFICATIONS";
}
