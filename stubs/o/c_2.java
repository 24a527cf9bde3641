// Stand-in for androidx.arch.core.internal.SafeIterableMap.Entry (not served by Maven Central): a
// node of the linked map: key a, value b, next c, previous d.
package o;

import java.util.Map;

public class c_2 implements Map.Entry {
    public final Object a;
    public final Object b;
    public c_2 c;
    public c_2 d;

    public c_2(Object key, Object value) {
        this.a = key;
        this.b = value;
    }

    @Override
    public Object getKey() {
        return a;
    }

    @Override
    public Object getValue() {
        return b;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }
}
