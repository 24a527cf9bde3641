/*
 * Holds five int arrays of attribute ids, each to be passed whole to a styled attribute lookup.
 * Every array is in ascending order, and an id's index is its position within its array, so
 * inserting or removing an id shifts every later index.
 */
package app.attrs;

// Attribute id arrays used for styled attribute lookups.
public abstract class StyleableAttrs {

    public static final int[] attrsGroupA = {
            16843173,
            16843551,
            16844359,
            2130968628,
            2130969238
    };

    public static final int[] attrsGroupB = {
            2130969128,
            2130969129,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134
    };

    public static final int[] attrsGroupC = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969126,
            2130969135,
            2130969136,
            2130969137,
            2130969877
    };

    public static final int[] attrsGroupD = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    /**
     * Starts with the same id as attrsGroupA, but the two arrays are separate objects.
     */
    public static final int[] attrsGroupE = {
            16843173,
            16844052
    };

}
