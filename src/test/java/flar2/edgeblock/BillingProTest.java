/*
 * Drives the pro purchase through MainActivity under Robolectric. start builds the activity and
 * runs the main looper for six simulated seconds, so connection, queries and delayed re-queries
 * finish before the asserts. The first test checks the not-pro state and that the Pro menu item
 * ends in an error toast without starting any activity. The second reaches the same error by
 * tapping the "pob" switch row. The third adds purchases to BillingConnection and checks that
 * neither an unverified purchase nor a pending one grants pro. The statics of the repository, the
 * connection and MainActivity are cleared around every test.
 */
package flar2.edgeblock;

import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.billing.BillingRepository;
import app.billing.PurchaseState;

import billing.BillingConnection;
import billing.ProductInfo;

import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import settings.PrefStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pro purchase, started from MainActivity, against the billing stand-in (answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class BillingProTest {

    @Before
    @After
    public void resetStatics() {
        BillingRepository.instance = null;
        BillingRepository.retryCount = 0;
        BillingConnection.clearPurchasesForTest();
        MainActivity.status = null;
        MainActivity.launchExtra = null;
        MainActivity.dialog = null;
    }

    private static Object value(Object liveData) {
        // mData holds LiveData.NOT_SET until a value is posted; turning that into null lets
        // assertNull check that nothing was ever sent.
        Object v = ((LiveData) liveData).mData;
        return v == LiveData.NOT_SET ? null : v;
    }

    // Runs the main looper, including the stand-in's answers and the repository's delayed re-query.
    private static void settle() {
        // idleFor moves the looper clock forward six seconds and runs, in order, every message
        // that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller;
    }

    private static Purchase purchase(int purchaseState) throws Exception {
        // A purchase of "pro" built from raw JSON in which only purchaseState changes between
        // calls; the second argument is the signature the repository checks.
        return new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"flar2.edgeblock\",\"productId\":\"pro\","
                + "\"purchaseState\":" + purchaseState + ",\"purchaseToken\":\"token-1\",\"acknowledged\":false}",
                "bm90IGEgc2lnbmF0dXJl");
    }

    @Test
    public void proFromTheMenuIsRefusedByTheStoreAndTheUserIsTold() {
        MainActivity activity = start().get();
        BillingRepository repository = BillingRepository.instance;

        // The repository connected and asked for the product and for the account's purchases.
        assertTrue(repository.connected);
        // skuMediators holds the product details fetched for "pro", read back here as a
        // ProductInfo.
        assertEquals("pro", ((ProductInfo) value(repository.skuMediators.get("pro"))).productId);
        assertEquals(PurchaseState.PSU, value(repository.skuLiveData.get("pro")));

        // The not-pro state: status text, the Pro menu item offered, "pob" off.
        assertEquals(activity.getString(R.string.status_not_pro), MainActivity.status);
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertTrue(menu.findItem(R.id.action_pro).isVisible());
        assertFalse(menu.findItem(R.id.action_sup).isVisible());
        assertFalse(PrefStore.getBoolean("pob"));
        assertFalse(activity.settingsFragment.pobPreference.isChecked());

        // The click starts the purchase, and the store's answer arrives on the looper, so settle
        // runs before the asserts.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_pro));
        settle();

        // The store answered BILLING_UNAVAILABLE; the repository turned it into its error event.
        assertEquals("Billing unavailable", value(repository.errorEvents));
        assertEquals(activity.getString(R.string.billing_error), ShadowToast.getTextOfLatestToast());
        // No activity was started, so the failed purchase opened no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(Boolean.FALSE, value(repository.entitlementState));
        assertEquals(activity.getString(R.string.status_not_pro), MainActivity.status);
    }

    @Test
    public void switchingPobOnWhileNotProStartsThePurchaseInstead() {
        MainActivity activity = start().get();

        // The switch is found by its title text, and its row, two levels above the title, takes
        // the click as a user's tap would.
        View title = MainScreenTestBase.find(activity.getWindow().getDecorView(), TextView.class, activity.getString(R.string.pref_pob_title));
        ((View) title.getParent().getParent()).performClick();
        settle();

        // The switch stays off and the stored "pob" stays false, because the tap starts the
        // purchase instead, and the purchase fails.
        assertFalse(PrefStore.getBoolean("pob"));
        assertFalse(activity.settingsFragment.pobPreference.isChecked());
        assertEquals("Billing unavailable", value(BillingRepository.instance.errorEvents));
        assertEquals(activity.getString(R.string.billing_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchasesTheStoreReportsGrantNothingUnlessVerified() throws Exception {
        // Bought and not yet acknowledged, but the signature does not verify: not granted, not acknowledged.
        BillingConnection.addPurchaseForTest(purchase(0));
        // The purchase is added before start, so the first purchases query already returns it.
        ActivityController<MainActivity> controller = start();
        BillingRepository repository = BillingRepository.instance;
        String pro = controller.get().getString(R.string.status_pro);

        assertNotEquals(PurchaseState.PSPA, value(repository.skuLiveData.get("pro")));
        // No purchase event was ever posted, since value() gives null for a LiveData that was
        // never set.
        assertNull(value(repository.purchaseEvents));
        assertNotEquals(pro, MainActivity.status);
        assertFalse(controller.get().billingReady);
        assertFalse(PrefStore.getBoolean("pob"));

        // A pending purchase, picked up when the screen comes back: pending, and still not pro.
        BillingConnection.addPurchaseForTest(purchase(4));
        // A resume is what makes the repository query purchases again, as BillingStarter's
        // callback passes on each resume.
        controller.pause().resume();
        settle();

        // The pending purchase moves the product to PSP, while the status text and "pob" keep
        // their not-pro values.
        assertEquals(PurchaseState.PSP, value(repository.skuLiveData.get("pro")));
        assertEquals(controller.get().getString(R.string.status_not_pro), MainActivity.status);
        assertFalse(PrefStore.getBoolean("pob"));
    }
}
