// Stand-in for androidx.arch.core.internal.SafeIterableMap's iterator (not served by Maven
// Central): walks the entries from the first to the last.
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class b_2 implements Iterator {
    private c_2 next;

    public b_2(c_2 start) {
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        c_2 current = next;
        next = current.c;
        return current;
    }
}
