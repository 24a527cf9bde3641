// Stand-in for Google Play Billing (the library is not served on Maven Central): a logged event
// of the client: why (reason), in which operation, with which result.
package com.google.android.gms.internal.play_billing;

import billing.BillingOutcome;

public class B0_2 {
    public final int reason;
    public final int operation;
    public final BillingOutcome result;

    public B0_2(int reason, int operation, BillingOutcome result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "reason " + reason + ", operation " + operation + ": " + result;
    }
}
