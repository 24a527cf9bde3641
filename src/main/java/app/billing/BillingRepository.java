/*
 * Connects to the billing client, loads details for the one configured product, restores and
 * verifies purchases, and publishes a PurchaseState per product id through LiveData. The
 * constructor builds one LiveData and one MediatorData per product and starts the connection with
 * itself as listener. The setup result arrives in h, which on success calls queryProductDetails
 * and restorePurchases. Details come back in i and purchase updates in j, while restored or
 * queried purchases pass through PurchaseQueryCallback into processPurchases. processPurchases
 * checks each signature before updateEntitlements posts a state, and failed setups are retried on
 * the main Handler through RetryTask with a doubling delay.
 */
package app.billing;

import app.analytics.EventTask;
import app.config.Products;
import settings.PrefStore;

import constants.shared.AppConstants;

import app.strings.StringConstants;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.n_2;
import com.google.android.gms.internal.play_billing.p_2;

import app.ui.strings.UiStrings;

import g1.lXB.pQFOMZALGku;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingOutcome;
import billing.BillingResults;
import billing.ProductInfo;

import collect.ImmutableSeq;
import collect.SingleItemList;

import common.ParamsBuilder;

import y.KmN.nVnPkGLDv;

/**
 * Acts as the setup listener (h), the product-details listener (i) and the purchase-update
 * listener (j) for BillingConnection, which is why those one-letter methods are public.
 */
public final class BillingRepository implements DefaultLifecycleObserver, q0.i_2, q0.b_2, q0.h_2 {
    public static volatile BillingRepository instance;
    /**
     * Static, so every repository shares one count; RetryTask increments it and stops reconnecting
     * once it reaches 20.
     */
    public static int retryCount;
    public final SingleItemList productClient;
    public BillingConnection billingClient;
    public boolean connected = false;
    /**
     * Fixed list of tracked ids; processPurchases uses it to reset every product that no purchase
     * touched.
     */
    public final List productIds = Arrays.asList(SkuMerger.productIds);
    /**
     * Keyed by product id, holding the PurchaseState values that processPurchases and
     * updateEntitlements post.
     */
    public final HashMap skuLiveData;
    /**
     * Keyed by product id; i posts ProductInfo here, and each mediator triggers
     * queryProductDetails when it becomes active with stale data.
     */
    public final HashMap skuMediators;
    public final SingleLiveEvent purchaseEvents;
    public final SingleLiveEvent errorEvents;
    /**
     * Created as a MutableLiveData and given FALSE in the constructor; j posts FALSE on every
     * outcome that is not a successful, non-null update.
     */
    public final LiveData entitlementState;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Backoff for failed setups: it is reset to 1000 ms on success and doubled after each failure
     * up to 900000 ms, giving 1000, 2000, 4000 and so on.
     */
    public long retryDelayMs = 1000;
    /**
     * Starts four hours before boot time, so the first MediatorData activation sees more than
     * 14400000 ms elapsed and queries at once.
     */
    public long lastQueryTime = -4 * 60 * 60 * 1000;

    /**
     * Rethrows any Throwable unchecked by casting through a type parameter, so the constructor
     * needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }


    @Override
    public void onResume() {
        LiveData liveData = entitlementState;
        // The raw stored value is read, and NOT_SET is mapped to null so an unset state counts as
        // not entitled.
        Object value = liveData.mData;
        if (value == LiveData.NOT_SET) {
            value = null;
        }
        Boolean isEntitled = (Boolean) value;
        // Purchases are restored only when the client is connected and entitlement is null or
        // false.
        if (connected && (isEntitled == null || !isEntitled)) {
            restorePurchases();
        } else if (isEntitled != null && isEntitled) {
            liveData.postValue(Boolean.FALSE);
        }
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }


    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    /**
     * Any failure here, including the two IllegalArgumentExceptions, is rethrown unchecked through
     * sneakyThrow, so no repository is returned half-built.
     */
    public BillingRepository(Application application) {
        try {
            ParamsBuilder productBuilder = new ParamsBuilder(24, false);
            String str = Products.productId;
            productBuilder.productId = str;
            productBuilder.productType = UiStrings.INAPP_TYPE;
            // Checked after assignment, so a null id fails before any LiveData or the client is
            // created.
            if (str == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            q0.k_2 product = new q0.k_2(productBuilder);

            int ignored = ImmutableSeq.sizeHint;
            SingleItemList products = new SingleItemList(product);
            this.productClient = products;
            this.skuLiveData = new HashMap();
            this.skuMediators = new HashMap();
            this.purchaseEvents = new SingleLiveEvent();
            this.errorEvents = new SingleLiveEvent();
            this.entitlementState = new MutableLiveData();
            this.retryDelayMs = 1000;
            n_2 it = products.iterator();
            while (true) {
                y1.h_2 iterator = (y1.h_2) it;
                if (iterator.b) {
                    break;
                }
                q0.k_2 item = (q0.k_2) iterator.next();
                // Each id gets a plain LiveData for its PurchaseState and a mode-0 MediatorData
                // for its details; both maps share the same keys.
                LiveData skuData = new MutableLiveData();
                MediatorData mediatorData = new MediatorData(this);
                String str2 = item.a;
                this.skuLiveData.put(str2, skuData);
                this.skuMediators.put(str2, mediatorData);
            }
            // Entitlement starts at FALSE, so observers receive a definite value before any
            // billing result arrives.
            this.entitlementState.setValue(Boolean.FALSE);
            H0.g params = new H0.g(14);
            if (application == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            this.billingClient = new BillingConnection(params, application, this);

            // Passes this as the setup listener, so the result is delivered to h.
            this.billingClient.startConnection(this);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Code 0 marks the client connected, resets the backoff and queries both details and
     * purchases. Code 3 skips the client and marks every product unpurchased. Any other code
     * schedules a reconnect after the current delay and doubles it, for example 8000 then 16000
     * ms, capped at 15 minutes.
     */
    public final void h(BillingOutcome result) {
        int responseCode = result.responseCode;
        if (responseCode == 0) {
            retryDelayMs = 1000;
            this.connected = true;
            queryProductDetails();
            restorePurchases();
        } else if (responseCode != 3) {
            mainHandler.postDelayed(new RetryTask(this, 0), retryDelayMs);
            retryDelayMs = Math.min(retryDelayMs * 2, 15 * 60 * 1000);
        } else {
            // With a null purchase list, only the second half of processPurchases runs, posting
            // PSU for each id in productIds.
            processPurchases(null, productIds);
        }
    }

    /**
     * Details are posted only for ids already present in skuMediators; unknown ids are ignored. A
     * failure, or an empty list, still updates lastQueryTime.
     */
    public final void i(BillingOutcome result, ArrayList productDetailsList) {
        int responseCode = result.responseCode;
        if (responseCode == 0 && !productDetailsList.isEmpty()) {
            Iterator it = productDetailsList.iterator();
            while (it.hasNext()) {
                ProductInfo productDetails = (ProductInfo) it.next();
                String productId = productDetails.productId;
                LiveData liveData = (LiveData) this.skuMediators.get(productId);
                if (liveData != null) {
                    liveData.postValue(productDetails);
                }
            }
        }
        // Success records the time for the four-hour throttle in MediatorData; a failure pushes
        // the time four hours back, so the next activation retries.
        this.lastQueryTime = responseCode == 0 ? SystemClock.elapsedRealtime() : -4 * 60 * 60 * 1000;
    }

    /**
     * A successful non-null list goes to processPurchases with no product list, so products absent
     * from the update keep their current state. Every other outcome, including code 3, which also
     * emits an error event, posts FALSE to entitlementState.
     */
    public final void j(BillingOutcome billingResult, List purchaseList) {
        int responseCode = billingResult.responseCode;
        if (responseCode != 0) {
            if (responseCode == 3) {
                this.errorEvents.setValue("Billing unavailable");
            }
        } else if (purchaseList != null) {
            processPurchases(purchaseList, null);
            return;
        }
        this.entitlementState.postValue(Boolean.FALSE);
    }

    /**
     * For each purchase, it records the tracked product ids, then verifies the purchase and
     * publishes a state, or publishes directly for state 2. Afterwards, every id in productList
     * that no purchase touched gets PSU. Passing null for either list skips that half.
     */
    public final void processPurchases(List purchaseList, List productList) {
        HashSet skuStates = new HashSet();

        if (purchaseList != null) {
            for (Purchase purchase : (List<Purchase>) purchaseList) {
                Iterator it = purchase.a().iterator();
                while (it.hasNext()) {
                    String sku = (String) it.next();
                    LiveData liveData = (LiveData) this.skuLiveData.get(sku);
                    if (liveData == null) {
                        continue;
                    }
                    // Ids are recorded before verification, so an unverified purchase still
                    // shields its products from the PSU reset below.
                    skuStates.add(sku);
                }

                JSONObject jsonDetails = purchase.c;

                int state = 1;

                // A purchase-state value of 4 selects state 2; a missing key defaults to 1 like
                // any other value.
                if (jsonDetails.optInt(AppConstants.purchaseStateKey, 1) == 4)
                    state = 2;

                // Only state-1 purchases are signature-checked and acknowledged; state-2 purchases
                // go straight to updateEntitlements.
                if (state == 1) {
                    // Verify the purchase signature against the bundled public key
                    String signedData = purchase.a;
                    String publicKeyBase64 = LicenseKeyHolder.licenseKey;
                    String signature = purchase.b;
                    boolean verified = false;
                    // If the signed data, key or signature is empty, verified stays false and the
                    // purchase is skipped; this includes a null licenseKey.
                    if (!TextUtils.isEmpty(signedData) && !TextUtils.isEmpty(publicKeyBase64) && !TextUtils.isEmpty(signature)) {
                        try {
                            PublicKey publicKey;
                            try {
                                byte[] decodedKey = Base64.decode(publicKeyBase64, 0);
                                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
                            } catch (NoSuchAlgorithmException e) {
                                throw new RuntimeException(e);
                            } catch (InvalidKeySpecException e) {
                                // A malformed key becomes an IOException that the outer catch
                                // swallows, leaving verified false.
                                throw new IOException("BSD");
                            }
                            byte[] signatureBytes;
                            try {
                                signatureBytes = Base64.decode(signature, 0);
                            } catch (IllegalArgumentException e) {
                                // An undecodable signature leaves signatureBytes null, so no
                                // verification runs and verified stays false.
                                signatureBytes = null;
                            }
                            if (signatureBytes != null) {
                                try {
                                    Signature verifier = Signature.getInstance("SHA1withRSA");
                                    verifier.initVerify(publicKey);
                                    // Verifies SHA1withRSA over the signed JSON encoded with the
                                    // platform default charset.
                                    verifier.update(signedData.getBytes());
                                    verified = verifier.verify(signatureBytes);
                                } catch (NoSuchAlgorithmException e) {
                                    throw new RuntimeException(e);
                                } catch (InvalidKeyException | SignatureException e) {
                                    verified = false;
                                }
                            }
                        } catch (IOException e) {
                        }
                    }

                    // Unverified purchases publish no state and are never acknowledged.
                    if (!verified) {
                        continue;
                    }

                    updateEntitlements(purchase);

                    // Acknowledges only when the acknowledged flag is explicitly false; a missing
                    // flag counts as acknowledged.
                    if (!jsonDetails.optBoolean("acknowledged", true)) {
                        BillingConnection billingClient = this.billingClient;
                        // Prefers the token field and falls back to purchaseToken.
                        String token = jsonDetails.optString("token", jsonDetails.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        l.f_2 _suc_parms = new l.f_2();
                        _suc_parms.g = token;
                        EventTask _suc_1 = new EventTask(this,5, purchase);
                        BillingOutcome error;

                        // Each early-failure branch below logs an event and reports its specific
                        // BillingOutcome to _suc_1, mirroring the guards in queryProductDetails
                        // and the purchase queries.
                        if (!billingClient.isReady()) {
                            error = BillingResults.disconnected;
                            billingClient.logEvent(BillingEvents.create(2, 3, error));
                            _suc_1.onPurchaseUpdate(error);
                        }

                        else if (TextUtils.isEmpty((String) _suc_parms.g)) {
                            p_2.f("BillingClient", "Please provide a valid purchase token.");
                            error = BillingResults.invalidToken;
                            billingClient.logEvent(BillingEvents.create(26, 3, error));
                            _suc_1.onPurchaseUpdate(error);
                        }

                        else if (!billingClient.acknowledgeSupported) {
                            error = BillingResults.acknowledgeUnsupported;
                            billingClient.logEvent(BillingEvents.create(27, 3, error));
                            _suc_1.onPurchaseUpdate(error);
                        }

                        else if (billingClient.submit(new q0.l_2(billingClient, _suc_parms, _suc_1, 4), 30000L, new A.d(billingClient, 13, _suc_1), billingClient.handler) != null) {
                        }

                        else {
                            error = billingClient.connectionFailure();
                            billingClient.logEvent(BillingEvents.create(25, 3, error));
                            _suc_1.onPurchaseUpdate(error);
                        }
                    }
                } else {
                    updateEntitlements(purchase);
                }
            }
        }

        // Products in the list but not seen in any purchase are reset to PSU; ids without a
        // LiveData are skipped.
        if (productList != null) {
            for (String sku : (List<String>) productList) {
                if (!skuStates.contains(sku)) {
                    PurchaseState state = PurchaseState.PSU;
                    LiveData liveData = (LiveData) this.skuLiveData.get(sku);
                    if (liveData == null) {
                        continue;
                    }
                    liveData.postValue(state);
                }
            }
        }
    }

    /**
     * Builds the query from productClient, requires one product type, and submits it with a 30000
     * ms timeout. Every failure path calls i with an empty list, so lastQueryTime is pushed back
     * and a later activation retries.
     */
    public void queryProductDetails() {
        if (productClient == null || productClient.isEmpty()) return;

        BillingConnection billingClient = this.billingClient;

        q0.j_2 productParams = new q0.j_2();
        SingleItemList prod_list = productClient;

        if (prod_list.isEmpty()) {
            throw new IllegalArgumentException(nVnPkGLDv.GZgfUkAh);
        }

        HashSet hashSet = new HashSet();
        n_2 it = prod_list.iterator();

        while (true) {
            y1.h_2 iterator = (y1.h_2) it;

            if (iterator.b)
                break;

            q0.k_2 product = (q0.k_2) iterator.next();
            String str = product.b;
            // play_pass_subs is left out of the type set, so it can accompany one other type
            // without tripping the mismatch check.
            if (!"play_pass_subs".equals(str)) {
                hashSet.add(str);
            }
        }

        if (hashSet.size() > 1) {
            throw new IllegalArgumentException(StringConstants.productTypeMismatchMessage);
        }

        productParams.a = com.google.android.gms.internal.play_billing.e_2.l(prod_list);

        q0.j_2 params = new q0.j_2();
        params.a = productParams.a;

        if (!billingClient.isReady()) {
            BillingOutcome error = BillingResults.disconnected;
            billingClient.logEvent(BillingEvents.create(2, 7, error));
            i(error, new ArrayList());
            return;
        }

        if (!billingClient.productDetailsSupported) {
            p_2.f("BillingClient", "Querying product details is not supported.");
            BillingOutcome error = BillingResults.productDetailsUnsupported;
            billingClient.logEvent(BillingEvents.create(20, 7, error));
            i(error, new ArrayList());
            return;
        }

        if (billingClient.submit(new q0.l_2(billingClient, params, this, 0), 30000L, new A.d(billingClient, 11, this), billingClient.handler) == null) {
            BillingOutcome error = billingClient.connectionFailure();
            billingClient.logEvent(BillingEvents.create(25, 7, error));
            i(error, new ArrayList());
        }
    }


    /**
     * Driven by the pgd preference: when it is absent or true, a q0.l_2 task of variant 2 is
     * submitted with onPurchasesResult as callback and the flag is then cleared. When pgd is
     * present and false, the method goes straight to queryInAppPurchases.
     */
    public void restorePurchases() {
        boolean pgd = false;
        try {
            // A NullPointerException here leaves pgd false, which sends control into the first
            // branch.
            pgd = PrefStore.sharedPrefs.contains("pgd");
        } catch (NullPointerException e) {
        }

        if (!pgd || PrefStore.getBoolean("pgd")) {
            BillingConnection billingClient = this.billingClient;
            PurchaseQueryCallback onPurchases = new PurchaseQueryCallback(this);

            if (!billingClient.isReady()) {
                BillingOutcome error = BillingResults.disconnected;
                billingClient.logEvent(BillingEvents.create(2, 11, error));
                onPurchases.onPurchasesResult(error, null);
            }

            else if (billingClient.submit(new q0.l_2(billingClient, onPurchases, 2), 30000L, new A.d(billingClient, 10, onPurchases), billingClient.handler) == null) {
                BillingOutcome purchaseUpdate = billingClient.connectionFailure();
                billingClient.logEvent(BillingEvents.create(25, 11, purchaseUpdate));
                onPurchases.onPurchasesResult(purchaseUpdate, null);
            }

            // Cleared whatever the outcome; onPurchasesResult writes a preference back to true
            // when the query returns a non-zero code.
            PrefStore.putBoolean("pgd", false);

        } else {
            queryInAppPurchases();
        }
    }

    /**
     * Results go to onProductsResult, which on success passes them to processPurchases together
     * with productIds, so unowned products become PSU. Each failure branch delivers its error with
     * h_2.e.
     */
    public void queryInAppPurchases() {
        BillingConnection billingClient = this.billingClient;
        PurchaseQueryCallback onProducts = new PurchaseQueryCallback(this);

        if (!billingClient.isReady()) {
            BillingOutcome error = BillingResults.disconnected;
            billingClient.logEvent(BillingEvents.create(2, 9, error));
            onProducts.onProductsResult(error, com.google.android.gms.internal.play_billing.h_2.e);
        }

        else if (TextUtils.isEmpty("inapp")) {
            p_2.f("BillingClient", pQFOMZALGku.PRDTydGaJD);
            BillingOutcome error = BillingResults.emptyProductType;
            billingClient.logEvent(BillingEvents.create(50, 9, error));
            onProducts.onProductsResult(error, com.google.android.gms.internal.play_billing.h_2.e);
        }

        else if (billingClient.submit(new q0.l_2(billingClient, onProducts, 1), 30000L, new A.d(billingClient, 9, onProducts), billingClient.handler) == null) {
            BillingOutcome error = billingClient.connectionFailure();
            billingClient.logEvent(BillingEvents.create(25, 9, error));
            onProducts.onProductsResult(error, com.google.android.gms.internal.play_billing.h_2.e);
        }
    }

    /**
     * Publishes a state for each tracked id of the purchase. A purchase-state value of 4 gives
     * PSP; any other value gives PSPA when acknowledged is true or missing, and PSPP otherwise.
     * For example, state 1 with acknowledged false gives PSPP, which AlwaysTrueFunction maps to
     * false.
     */
    public final void updateEntitlements(Purchase purchase) {
        Iterator it = purchase.a().iterator();
        while (it.hasNext()) {
            String sku = (String) it.next();
            LiveData liveData = (LiveData) this.skuLiveData.get(sku);
            if (liveData == null) {
                continue;
            }
            PurchaseState state;
            JSONObject jsonDetails = purchase.c;
            int stateCode = jsonDetails.optInt(AppConstants.purchaseStateKey, 1) != 4 ? 1 : 2;
            if (stateCode == 0) {
                state = PurchaseState.PSU;
            }

            else if (stateCode == 1) {
                state = jsonDetails.optBoolean("acknowledged", true) ? PurchaseState.PSPA : PurchaseState.PSPP;
            }

            else if (stateCode != 2) {
                continue;
            }

            else {
                state = PurchaseState.PSP;
            }
            liveData.postValue(state);
        }
    }
}
