// Stand-in for androidx.arch.core.internal.SafeIterableMap (not served by Maven Central): a linked
// map in insertion order from mStart to mEnd, with mSize entries; get(key) is the entry of a key.
// Entries are appended by the caller (MediatorData.addSource).
package androidx.arch.core.internal;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Unlike the library map, this stub has no putIfAbsent or remove, and its Entry has no equals or
 * hashCode.
 */
public class SafeIterableMap implements Iterable {
    public Entry mStart;
    public Entry mEnd;
    public int mSize;

    public Entry get(Object key) {
        for (Entry entry = mStart; entry != null; entry = entry.mNext) {
            if (entry.mKey.equals(key)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public Iterator iterator() {
        return new AscendingIterator(mStart);
    }

    // A node of the linked map.
    public static class Entry implements Map.Entry {
        public final Object mKey;
        public final Object mValue;
        public Entry mNext;
        public Entry mPrevious;

        public Entry(Object key, Object value) {
            this.mKey = key;
            this.mValue = value;
        }

        @Override
        public Object getKey() {
            return mKey;
        }

        @Override
        public Object getValue() {
            return mValue;
        }

        @Override
        public Object setValue(Object value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }
    }

    // Walks the entries from the first to the last.
    static class AscendingIterator implements Iterator {
        private Entry next;

        AscendingIterator(Entry start) {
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
            Entry current = next;
            next = current.mNext;
            return current;
        }
    }
}
