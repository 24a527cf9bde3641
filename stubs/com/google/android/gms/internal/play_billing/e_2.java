// Stand-in for Google Play Billing (the library is not served on Maven Central): its bundled
// ImmutableList; l(collection) = copyOf.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public class e_2 extends AbstractList {
    private final Object[] items;

    protected e_2(Object[] items) {
        this.items = items;
    }

    public static e_2 l(Collection collection) {
        return new e_2(collection.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public n_2 iterator() {
        return new c_2(this);
    }
}
