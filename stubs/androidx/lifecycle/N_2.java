// Stand-in for the Observer adapter of androidx.lifecycle.Transformations.map (not served by Maven
// Central): forwards each value to the map function.
package androidx.lifecycle;

public class N_2 implements A_2 {
    public final M_2 function;

    public N_2(M_2 function) {
        this.function = function;
    }

    @Override
    public void a(Object value) {
        function.invoke(value);
    }
}
