// Stand-in for androidx.arch.core.internal.SafeIterableMap (not served by Maven Central): a linked
// map in insertion order; a = first entry, b = last entry, d = size, e(key) = the entry of a key.
// Entries are appended by the caller (MediatorData.addSource).
package o;

import java.util.Iterator;

public class f_2 implements Iterable {
    public c_2 a;
    public c_2 b;
    public int d;

    public c_2 e(Object key) {
        for (c_2 entry = a; entry != null; entry = entry.c) {
            if (entry.a.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public Iterator iterator() {
        return new b_2(a);
    }
}
