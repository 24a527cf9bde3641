/*
 * Turns an animator resource or animator list into per-property tables. fromResource inflates the
 * resource, wraps a lone animator into a list and hands it to fromAnimators. fromAnimators records
 * each ObjectAnimator's value holders and timing under its property name. Equality and hashing
 * look only at the timings table.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.versionedparcelable.cb.fOuSIGtZYDFmV;

import java.util.ArrayList;

import collection.KeyValueMap;

public final class MotionSpec {
	/**
	 * Both tables are keyed by the animated property name, and each name is used for the matching
	 * entry in the other table.
	 */
	public final KeyValueMap timings = new KeyValueMap();
	public final KeyValueMap propertyValues = new KeyValueMap();

    /**
     * Returns null when inflation yields null or when any exception occurs, including the
     * IllegalArgumentException from fromAnimators. Failures are logged with the ID in hex, so ID
     * 255 shows as #0xff.
     */
    public static MotionSpec fromResource(Context context, int animatorResId) {
		try {
			Animator animator = AnimatorInflater.loadAnimator(context, animatorResId);
			if (animator instanceof AnimatorSet) {
				// Only direct children are read, so a nested AnimatorSet child is rejected by
				// fromAnimators and the whole load returns null.
				return fromAnimators(((AnimatorSet) animator).getChildAnimations());
			}
			if (animator != null) {
				ArrayList<Animator> list = new ArrayList<>();
				list.add(animator);
				return fromAnimators(list);
			}
			return null;
		} catch (Exception e) {
			Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(animatorResId), e);
			return null;
		}
	}

    /**
     * Throws IllegalArgumentException at the first animator that is not an ObjectAnimator, so the
     * caller gets no partial spec.
     */
    public static MotionSpec fromAnimators(ArrayList<Animator> animList) {
		MotionSpec spec = new MotionSpec();
		int size = animList.size();
		for (int i = 0; i < size; i++) {
			Animator animator = animList.get(i);
			if (!(animator instanceof ObjectAnimator)) {
				throw new IllegalArgumentException("Animator must be an ObjectAnimator: ".concat(String.valueOf(animator)));
			}
			ObjectAnimator objectAnim = (ObjectAnimator) animator;
			String propertyName = objectAnim.getPropertyName();
			PropertyValuesHolder[] values = objectAnim.getValues();
			spec.propertyValues.put(propertyName, values);
			String propertyName2 = objectAnim.getPropertyName();
			long startDelay = objectAnim.getStartDelay();
			long duration = objectAnim.getDuration();
			// A missing interpolator is treated like an AccelerateDecelerateInterpolator, and
			// unrecognised interpolators are kept unchanged.
			TimeInterpolator interpolator = objectAnim.getInterpolator();
			// Platform interpolators are swapped for the matching shared curve instances.
			TimeInterpolator timeInterpolator = (interpolator instanceof AccelerateDecelerateInterpolator) || interpolator == null
					? AnimationUtils2.accelerateDecelerateInterpolator
					: interpolator instanceof AccelerateInterpolator
					? AnimationUtils2.accelerateInterpolator
					: interpolator instanceof DecelerateInterpolator
					? AnimationUtils2.decelerateCurve
					: interpolator;
			AnimationTiming createFrom = new AnimationTiming();
			// These repeat defaults are replaced below by the animator's own repeat count and
			// mode, so the stored timing mirrors the animator.
			createFrom.repeatCount = 0;
			createFrom.repeatMode = 1;
			createFrom.delay = startDelay;
			createFrom.duration = duration;
			createFrom.interpolator = timeInterpolator;
			createFrom.repeatCount = objectAnim.getRepeatCount();
			createFrom.repeatMode = objectAnim.getRepeatMode();
			spec.timings.put(propertyName2, createFrom);
		}
		return spec;
	}

    @Override
    public final boolean equals(Object o) {
		// The propertyValues table is ignored, so two specs with equal timings compare equal even
		// when their value holders differ. hashCode uses the same table, which keeps the two
		// methods consistent.
		return this == o || (o instanceof MotionSpec && this.timings.equals(((MotionSpec) o).timings));
	}

    @Override
    public final int hashCode() {
		return this.timings.hashCode();
	}

    @Override
    public final String toString() {
		return new StringBuilder(fOuSIGtZYDFmV.mKHzri)
				.append(MotionSpec.class.getName())
				.append('{')
				.append(Integer.toHexString(System.identityHashCode(this)))
				.append(" timings: ")
				.append(this.timings)
				.append("}\n")
				.toString();
	}
}
