// Stand-in for a Google Play Billing internal type (the library is not served on Maven Central):
// only named as a parameter type by FragmentVisibilityUtils.rejectBillingObject.
package com.google.android.gms.internal.play_billing;

public class K_2 {
}
