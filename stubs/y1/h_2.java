// Stand-in for Google Play Billing (the library is not served on Maven Central): its bundled
// single-element iterator; b is true once the element was returned.
package y1;

import com.google.android.gms.internal.play_billing.n_2;

import java.util.NoSuchElementException;

public class h_2 extends n_2 {
    public boolean b;
    private final Object item;

    public h_2(Object item) {
        this.item = item;
    }

    @Override
    public boolean hasNext() {
        return !b;
    }

    @Override
    public Object next() {
        if (b) {
            throw new NoSuchElementException();
        }
        b = true;
        return item;
    }
}
