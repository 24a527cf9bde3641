// Stand-in for Google Play Billing (the library is not served on Maven Central): its bundled
// one-element ImmutableList; iterator() gives a y1.h_2.
package collect;

import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.n_2;

public class SingleItemList extends e_2 {
    public final Object item;

    public SingleItemList(Object item) {
        super(new Object[]{item});
        this.item = item;
    }

    @Override
    public n_2 iterator() {
        return new y1.h_2(item);
    }
}
