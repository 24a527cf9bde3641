// Stand-in for androidx.lifecycle.MediatorLiveData.Source (not served by Maven Central): observes
// the source a (while the mediator is active) and hands each value to the observer b.
package androidx.lifecycle;

public class y_2 implements A_2 {
    public final z_2 a;
    public final A_2 b;

    public y_2(z_2 source, A_2 observer) {
        this.a = source;
        this.b = observer;
    }

    @Override
    public void a(Object value) {
        b.a(value);
    }
}
