/*
 * Checks how a BillingRepository reacts to setup results from the billing connection. Each
 * repository is built with its queued setup answer removed, the test then feeds it results by
 * hand, and the main looper is driven so that queued work and retries run. The static instance,
 * the retry counter and the stored purchases are reset before and after every test, so one run
 * cannot leak into another.
 */
package app.billing;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import billing.BillingConnection;
import billing.BillingResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The answers to the billing connection's setup, as BillingRepository handles them. */
@RunWith(RobolectricTestRunner.class)
public class BillingSetupTest {

    @Before
    @After
    public void resetStatics() {
        BillingRepository.instance = null;
        BillingRepository.retryCount = 0;
        BillingConnection.clearPurchasesForTest();
    }

    // A repository whose setup answer the test gives itself (the stand-in's own answer is dropped).
    private static BillingRepository repositoryAwaitingSetup() {
        BillingRepository repository = new BillingRepository(RuntimeEnvironment.getApplication());
        // Dropping every pending message on the client's handler removes the automatic answer, so
        // only the results the test sends reach the repository.
        repository.billingClient.handler.removeCallbacksAndMessages(null);
        return repository;
    }

    @Test
    public void billingUnavailableMarksTheProductUnpurchasedAndOtherErrorsRetryTheConnection() {
        BillingRepository unavailable = repositoryAwaitingSetup();
        // Code 3 is BILLING_UNAVAILABLE among the Play Billing response codes: the product is
        // marked PSU and no retry follows, so retryCount stays 0.
        unavailable.h(BillingResults.of("Billing is unavailable.", 3));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(unavailable.connected);
        assertEquals(PurchaseState.PSU, ((LiveData) unavailable.skuLiveData.get("pro")).mData);
        assertEquals(0, BillingRepository.retryCount);

        BillingRepository failed = repositoryAwaitingSetup();
        // Code 6, the general error, is sent twice in a row, and after the two failures the delay
        // stands at 4000 ms.
        failed.h(BillingResults.of("An internal error occurred.", 6));
        failed.h(BillingResults.of("An internal error occurred.", 6));
        assertEquals(4000, failed.retryDelayMs);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(failed.connected);
        // The retry reconnects after the delay, and the store's OK answer then completes the setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // retryCount shows that two reconnects were made, and after the successful setup the delay
        // is back at 1000 ms.
        assertEquals(2, BillingRepository.retryCount);
        assertTrue(failed.connected);
        assertEquals(1000, failed.retryDelayMs);
        assertEquals(PurchaseState.PSU, ((LiveData) failed.skuLiveData.get("pro")).mData);
    }
}
