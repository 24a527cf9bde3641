/*
 * Kotlin one-argument function that compares a PurchaseState with PSPA by identity and returns the
 * result boxed as a Boolean.
 */
package app.billing;

// Maps the product's PurchaseState to "premium" for MainActivity: true only for a purchase that is
// bought and acknowledged (PSPA), whatever the class name says; pending or unpaid states map to false.
public final class AlwaysTrueFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        return (PurchaseState) obj == PurchaseState.PSPA;
    }
}
