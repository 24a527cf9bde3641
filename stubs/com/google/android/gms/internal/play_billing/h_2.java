// Stand-in for Google Play Billing (the library is not served on Maven Central): holder of the empty
// immutable list (ImmutableList.of()).
package com.google.android.gms.internal.play_billing;

public class h_2 {
    public static final e_2 e = new e_2(new Object[0]);
}
