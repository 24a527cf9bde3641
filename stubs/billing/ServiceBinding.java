// Stand-in for Google Play Billing (the library is not served on Maven Central): the client's
// connection to the store service; service is the bound service (null while unbound).
package billing;

public class ServiceBinding {
    public Object service;
}
