/*
 * Shares stateless interpolator instances and offers float and int linear interpolation helpers;
 * the class is abstract and never instantiated, so callers use the static members directly.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.CurveInterpolator;

public abstract class AnimationUtils2 {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
	public static final CurveInterpolator accelerateDecelerateInterpolator = new CurveInterpolator(1);
	public static final CurveInterpolator accelerateInterpolator = new CurveInterpolator(0);
	public static final CurveInterpolator decelerateCurve = new CurveInterpolator(2);
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Fraction 0 gives currentValue and 1 gives targetValue, so lerp(10, 20, 0.25) is 12.5;
     * fractions outside 0..1 extrapolate.
     */
    public static float lerp(float currentValue, float targetValue, float progressBarSize) {
        return currentValue + (targetValue - currentValue) * progressBarSize;
    }

    /**
     * Remaps value from the range fraction..max onto 0..1 and clamps outside it, so clampedLerp(0,
     * 100, 0.2, 0.6, 0.4) is 50. When fraction equals max, the two clamps catch every value before
     * the division runs.
     */
    public static float clampedLerp(float start, float end, float fraction, float max, float value) {
        return value <= fraction ? start : value >= max ? end : lerp(start, end, (value - fraction) / (max - fraction));
    }

    /**
     * Rounds the scaled difference half up, so lerpInt(0, 10, 0.25) gives 3.
     */
    public static int lerpInt(int start, int stop, float fraction) {
        return start + Math.round(fraction * (stop - start));
    }
}
