// Stand-in for the function built by androidx.lifecycle.Transformations.map (not served by Maven
// Central): sets the mapped value of each source value on the result LiveData.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public class MapFunction implements Function1 {
    public final LiveData result;
    public final Function1 transform;

    public MapFunction(LiveData result, Function1 transform) {
        this.result = result;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value) {
        result.setValue(transform.invoke(value));
        return null;
    }
}
