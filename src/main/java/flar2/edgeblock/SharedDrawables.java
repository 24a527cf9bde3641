/*
 * One static Drawable slot that any screen can set or read; it holds whatever was assigned last,
 * or null before any assignment.
 */
package flar2.edgeblock;

import android.graphics.drawable.Drawable;

/** A drawable shared between screens; the settings tint it with the accent colour. */
public class SharedDrawables {
    public static Drawable icon;
}
