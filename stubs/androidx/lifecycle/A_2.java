// Stand-in for androidx.lifecycle.Observer (not served by Maven Central): a(value) = onChanged.
package androidx.lifecycle;

public interface A_2 {
    void a(Object value);
}
