/*
 * Static pass-through helpers for platform calls added in newer API levels: display cutout and
 * waterfall insets, PrecomputedText parameters, typeface weight, accessibility node properties and
 * asynchronous handlers. Most methods forward their arguments to one platform call and hand back
 * its result unchanged; a few fix the argument themselves, such as the cutout mode or the heading
 * flag. Each wrapped call exists only from its platform API level onward, so reaching it on an
 * older device fails at run time.
 */
package app.callbacks;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class CompatApi {
    /**
     * False for null as well as for any other type, since instanceof never matches null.
     */
    public static boolean isPrecomputedText(Object obj) {
        return obj instanceof PrecomputedText;
    }

    public static DisplayCutout castDisplayCutout(Object obj) {
        // Unchecked cast: a non-cutout object throws ClassCastException, while null passes through
        // as null.
        return (DisplayCutout) obj;
    }

    /**
     * Safe insets are pixel distances from the left edge that avoid the cutout; the three methods
     * below do the same for the other edges.
     */
    public static int getCutoutLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getCutoutTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getCutoutRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getCutoutBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getCutoutHash(DisplayCutout displayCutout) {
        return displayCutout.hashCode();
    }

    public static void setLayoutShortEdgesInCutout(WindowManager.LayoutParams layoutParams) {
        // 1 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, which lets the window extend into the
        // cutout only on the short edges of the screen.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void setLayoutAlwaysInCutout(WindowManager.LayoutParams layoutParams) {
        // 3 is LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS (API 30), which lets the window extend into
        // the cutout on every edge.
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    /**
     * Waterfall insets cover curved areas at the screen edges and are Insets.NONE on a display
     * without them.
     */
    public static Insets waterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }

    public static int insetTop(Insets insets) {
        return insets.top;
    }

    public static TextPaint getTextPaint(PrecomputedText.Params params) {
        return params.getTextPaint();
    }

    public static TextDirectionHeuristic getTextDirection(PrecomputedText.Params params) {
        return params.getTextDirection();
    }

    public static int getBreakStrategy(PrecomputedText.Params params) {
        return params.getBreakStrategy();
    }

    public static int getHyphenationFrequency(PrecomputedText.Params params) {
        return params.getHyphenationFrequency();
    }

    /**
     * Builds a typeface from the given family with an explicit weight and italic flag; the
     * platform accepts weights from 1 to 1000.
     */
    public static Typeface createTypeface(Typeface typeface, int i, boolean z) {
        return Typeface.create(typeface, i, z);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getHideTooltipAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP;
    }

    public static void setHeadingFlag(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setHeading(z);
    }

    /**
     * Messages on this handler are asynchronous, so synchronization barriers in the looper do not
     * hold them back.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static PrecomputedText.Params.Builder newParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Each setter returns the same builder, so calls can be chained before buildParams.
     */
    public static PrecomputedText.Params.Builder setTextDirectionOn(PrecomputedText.Params.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        return builder.setTextDirection(textDirectionHeuristic);
    }

    public static PrecomputedText.Params.Builder setBreakStrategyOn(PrecomputedText.Params.Builder builder, int i) {
        return builder.setBreakStrategy(i);
    }

    public static PrecomputedText.Params.Builder setHyphenationFrequencyOn(PrecomputedText.Params.Builder builder, int i) {
        return builder.setHyphenationFrequency(i);
    }

    public static void buildParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static DisplayCutout getDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.getDisplayCutout();
    }

    /**
     * WindowInsets are immutable: this returns a new instance without the cutout and leaves the
     * argument unchanged.
     */
    public static WindowInsets consumeDisplayCutout(WindowInsets windowInsets) {
        return windowInsets.consumeDisplayCutout();
    }

    /**
     * Always sets the flag to true; this helper has no way to clear it.
     */
    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }

    public static void setPaneTitle(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence charSequence) {
        accessibilityNodeInfo.setPaneTitle(charSequence);
    }

    public static void setScreenReaderFocusable(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setScreenReaderFocusable(z);
    }

    public static CharSequence getTooltipText(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getTooltipText();
    }

    /**
     * getWeight reports the typeface weight on the 1 to 1000 scale, for example 400 for a regular
     * face.
     */
    public static int getFontWeight(Typeface typeface) {
        return typeface.getWeight();
    }
}
