// Stand-in for Google Play Billing (the library is not served on Maven Central): builds the client's
// log events.
package billing;

import com.google.android.gms.internal.play_billing.B0_2;

public class BillingEvents {
    public static B0_2 create(int reason, int operation, BillingOutcome result) {
        return new B0_2(reason, operation, result);
    }
}
