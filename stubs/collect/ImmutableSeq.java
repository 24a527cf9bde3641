// Stand-in for Google Play Billing (the library is not served on Maven Central): a class of its
// bundled collections; the callers only read sizeHint, which loads the class.
package collect;

public class ImmutableSeq {
    public static int sizeHint;
}
