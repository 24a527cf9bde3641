// Stand-in for Google Play Billing (the library is not served on Maven Central):
// AcknowledgePurchaseParams; g = the purchase token.
package l;

public class f_2 {
    public String g;
}
