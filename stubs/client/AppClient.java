// Stand-in for an outside library's client that MainApp creates with a provider of the signing-certificate
// key: it does nothing, because nothing in the app reads it; it makes and accepts no key.
package client;

import android.app.Application;

public class AppClient {

    public interface KeyProvider {
        String provideKey();
    }

    public AppClient(Application application, KeyProvider keyProvider) {
    }
}
