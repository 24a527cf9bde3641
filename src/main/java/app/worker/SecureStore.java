package app.worker;

import java.io.Closeable;

public abstract class SecureStore extends StoreBase implements Closeable {

    // Run once for its side effect; the result is not kept.
    static {
        // Runs when the class is first initialized, before any subclass instance exists.
        Keys.Builder.build(StoreBase.KEY, "baseKey");
    }
}
