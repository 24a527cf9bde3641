// Stand-in for the function built by androidx.lifecycle.Transformations.map (not served by Maven
// Central): sets the mapped value of each source value on the result LiveData.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public class M_2 implements Function1 {
    public final z_2 result;
    public final Function1 transform;

    public M_2(z_2 result, Function1 transform) {
        this.result = result;
        this.transform = transform;
    }

    @Override
    public Object invoke(Object value) {
        result.j(transform.invoke(value));
        return null;
    }
}
