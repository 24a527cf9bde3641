package app.billing;

import androidx.lifecycle.A_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SkuListObserver implements A_2 {
    @Override
    public void a(Object plans) {
        Iterator it = ((List) plans).iterator();
        while (it.hasNext()) {
            Objects.requireNonNull((String) it.next());
        }
    }
}
