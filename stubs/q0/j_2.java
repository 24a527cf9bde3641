// Stand-in for Google Play Billing (the library is not served on Maven Central):
// QueryProductDetailsParams; a = the products asked for.
package q0;

import com.google.android.gms.internal.play_billing.e_2;

public class j_2 {
    public e_2 a;
}
