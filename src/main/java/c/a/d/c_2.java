/*
 * The callback set of a_2, of which the a_2 shown here only ever calls g.
 */
package c.a.d;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Listener of the older build's billing helper a_2: g = set up, b = failed with a code,
 * i = purchases, k = disconnected.
 */
public interface c_2 {
    void g();

    void b(int code);

    void i(List<Purchase> purchases);

    void k();
}
