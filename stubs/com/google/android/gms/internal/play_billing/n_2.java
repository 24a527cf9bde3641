// Stand-in for Google Play Billing (the library is not served on Maven Central): its bundled
// UnmodifiableIterator.
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

public abstract class n_2 implements Iterator {
}
