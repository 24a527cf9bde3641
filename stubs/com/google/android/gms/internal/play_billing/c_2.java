// Stand-in for Google Play Billing (the library is not served on Maven Central): its bundled
// list iterator over an immutable list (e_2).
package com.google.android.gms.internal.play_billing;

import java.util.List;
import java.util.NoSuchElementException;

public class c_2 extends n_2 {
    private final List list;
    private int index;

    public c_2(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
