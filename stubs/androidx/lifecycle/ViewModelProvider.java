// Stand-in for androidx.lifecycle.ViewModelProvider (not served by Maven Central): get(Class) returns
// the owner's instance of the class, creating it once through the factory. The instances are kept
// per owner object (weakly), so a recreated activity gets new view models.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.reflect.KClass;

public class ViewModelProvider {

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);

        <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras);

        <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras);
    }

    private static final Map<Object, Map<String, ViewModel>> STORES = new WeakHashMap<>();

    private final Map<String, ViewModel> store;
    private final Factory factory;

    /**
     * Keyed by the owner object, so unlike AndroidX a view model does not outlive an activity
     * recreated on a configuration change.
     */
    public ViewModelProvider(Object owner, Factory factory) {
        this.factory = factory;
        synchronized (STORES) {
            Map<String, ViewModel> map = STORES.get(owner);
            if (map == null) {
                map = new HashMap<>();
                STORES.put(owner, map);
            }
            this.store = map;
        }
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = modelClass.getName();
        ViewModel model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass, new CreationExtras());
            store.put(key, model);
        }
        return modelClass.cast(model);
    }
}
