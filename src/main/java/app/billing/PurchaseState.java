/*
 * Per-product purchase states posted by BillingRepository; only PSPA counts as premium.
 */
package app.billing;

public enum PurchaseState {
    PSU,
    PSP,
    PSPP,
    PSPA;
}
