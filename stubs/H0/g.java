// Stand-in for Google Play Billing (the library is not served on Maven Central): the client's
// setup parameters (kind 14 = pending purchases enabled for one-time products).
package H0;

public class g {
    public g(int kind) {
    }
}
