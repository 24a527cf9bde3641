package client;

import android.app.Application;

/**
 * The app's key client: holds the application and the provider its key comes from.
 */
public class AppClient {

    public interface KeyProvider {
        String provideKey();
    }

    public final Application application;
    public final KeyProvider keyProvider;

    public AppClient(Application application, KeyProvider keyProvider) {
        this.application = application;
        this.keyProvider = keyProvider;
    }
}
