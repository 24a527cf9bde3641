/*
 * Observer expecting a List of String; it throws NullPointerException at the first null element.
 */
package app.billing;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SkuListObserver implements Observer {
    @Override
    public void onChanged(Object plans) {
        Iterator it = ((List) plans).iterator();
        while (it.hasNext()) {
            Objects.requireNonNull((String) it.next());
        }
    }
}
