// Stand-in for the Observer adapter of androidx.lifecycle.Transformations.map (not served by Maven
// Central): forwards each value to the map function.
package androidx.lifecycle;

public class FunctionObserver implements Observer {
    public final MapFunction function;

    public FunctionObserver(MapFunction function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
