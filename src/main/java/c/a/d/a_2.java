/*
 * Tells its c_2 listener, once and on the main thread, that setup is done, and a() cancels that
 * report if it has not yet run.
 */
package c.a.d;

import android.os.Handler;
import android.os.Looper;

/**
 * The older build's billing helper, as StartActivity uses it. The purchase now goes through
 * BillingRepository, so this helper grants nothing: it only reports, on the main thread, that it
 * is set up, so its listener can go on.
 */
public class a_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;

    public a_2(c_2 listener) {
        this.listener = listener;
        // Posting instead of calling g() at once lets the constructor return first, so the caller
        // already holds its reference when the callback runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (a_2.this.listener != null) {
                    a_2.this.listener.g();
                }
            }
        });
    }

    // Stops any callback still to come.
    public void a() {
        // The null check in run() then stops any report that is still queued, and
        // removeCallbacksAndMessages(null) empties this private handler.
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
