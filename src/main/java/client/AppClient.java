package client;

import android.app.Application;

/**
 * The app's key client, made by MainApp with the provider its key comes from. Nothing in the app
 * asks it for the key, so it keeps nothing.
 */
public class AppClient {

    public interface KeyProvider {
        String provideKey();
    }

    public AppClient(Application application, KeyProvider keyProvider) {
    }
}
