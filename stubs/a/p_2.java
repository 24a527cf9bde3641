// Stand-in for androidx.activity's back callback on API 33+: a framework OnBackInvokedCallback.
package a;

import android.window.OnBackInvokedCallback;

public interface p_2 extends OnBackInvokedCallback {
}
