// Stand-in for Google Play Billing (the library is not served on Maven Central): its logging and
// response-bundle helper: f/g log a warning, a reads RESPONSE_CODE (0 = OK when absent, 6 = ERROR
// for no bundle or a code of another type), d reads DEBUG_MESSAGE.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public class p_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            f(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return ((Long) code).intValue();
        }
        f(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String d(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
