/*
 * Wraps the store client for the app. The constructor registers this object as the client's
 * listener, onResult acknowledges reported purchases on the main-thread scope, and an acknowledged
 * premium purchase flips the ad flags. The flows and maps keyed by product id are what screens
 * collect; they are built from two helpers, emptyFlow, which completes with nothing, and
 * valueFlow, which emits one value. A single shared instance comes from Companion.getInstance.
 */
package com.ns.dd.app.billing;

import androidx.lifecycle.LifecycleObserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.Continuation2;
import app.core.CoroutineScope;
import app.core.CoroutineScopeHolder;
import app.core.CoroutineState;
import app.core.EventFlow;
import app.core.PrefsHelper;
import app.core.Producer;
import app.core.ProductDetails;
import app.core.Purchase;
import app.core.PurchaseStateFlow;
import app.core.ReplayBufferApi;
import app.core.SharedFlows;
import app.core.SkuChannel;
import app.core.MutableLiveData;
import app.core.StoreClient;
import app.core.SubscriptionLink;
import app.core.SuspendAction2;
import app.core.UnitResult;

/**
 * The app's view of the store: products, their purchase states and the purchase flow. The store
 * client is the billing stand-in, which knows no products and no purchases, so every flow here
 * starts empty and the user stays unpaid; a purchase the store reports goes through the acknowledge
 * step. Screens observe it with their lifecycle.
 */
public final class BillingRepository implements LifecycleObserver, app.core.PurchaseResultListener {

    /**
     * The purchase state of a product, as kept in skuStates and written by updateSkuState.
     */
    public enum SkuState {
        UNPURCHASED, OWNED, SUBSCRIPTION
    }

    public static final class Companion {
        /**
         * volatile lets the double-checked lock in getInstance publish a fully built instance; the
         * second null test inside the lock stops two threads that passed the first test from each
         * creating one.
         */
        public static volatile BillingRepository instance;

        public static BillingRepository getInstance() {
            if (instance == null) {
                synchronized (Companion.class) {
                    if (instance == null) {
                        instance = new BillingRepository();
                    }
                }
            }
            return instance;
        }
    }

    public final StoreClient billingClient = new app.core.BillingClientCore();

    public BillingRepository() {
        // Field initializers, including scope below, run before this body despite where they sit
        // in the file, so a result arriving during setListener finds them ready.
        billingClient.setListener(this);
    }

    /** The store reports purchases: each purchased one is acknowledged, and a premium product grants VIP. */
    @Override
    public void onResult(app.core.ResponseStatus status, java.util.List<Purchase> purchases) {
        // A non-zero response code or a null list is ignored, so only successful reports are
        // processed.
        if (status.responseCode != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Only purchases in state 1 are acknowledged; purchases in any other state are passed
            // over.
            if (purchase.getPurchaseState() == 1) {
                // Each acknowledgement is launched as its own coroutine in scope, one per
                // purchase.
                app.core.DeviceInfoUtils.launch(scope, null, null,
                        new AcknowledgeContinuation(purchase, new app.core.MutableBoolean(), this, null), 3, null);
            }
        }
    }
    /** On the main thread: the purchase flow launched in it needs the activity's thread. */
    public final CoroutineScope scope = new CoroutineScopeHolder(app.core.LifecycleScopes.MAIN);
    /** Product ids whose purchase state should be read again. */
    public final SkuChannel skuChannel = new SkuChannel();
    /** Per product id: its details, and its purchase state. */
    public final Map<String, Producer<ProductDetails>> skuDetailFlows = new LinkedHashMap<>();
    public final Map<String, Producer<SkuState>> purchaseFlows = new LinkedHashMap<>();
    public final Map<String, MutableLiveData<ProductDetails>> productDetailsMap = new HashMap<>();
    /**
     * Guarded by its own monitor in updateSkuState; the other maps take no lock here.
     */
    public final Map<String, SkuState> skuStates = new HashMap<>();
    public final Producer<SubscriptionLink> subscriptionLinks = emptyFlow();
    /**
     * Completes at once without emitting anything, like emptyFlow.
     */
    public final PurchaseStateFlow<Object> purchaseStates = BillingRepository::complete;
    /** True while a purchase is being handled: never here. */
    /** The product ids of each new purchase (BillingCoroutine emits them). */
    public final EventFlow<List<String>> source = SharedFlows.create(0, 0, null, 7);
    /**
     * Each collection emits FALSE once and completes.
     */
    public final ReplayBufferApi<Boolean> processingFlag = BillingRepository.<Boolean>valueFlow(Boolean.FALSE)::produce;

    /** Whether the store is connected: never here. */
    public Producer<Boolean> connectionFlow() {
        // Builds a new single-value flow on each call.
        return valueFlow(Boolean.FALSE);
    }

    /** Reads the purchases from the store: there are none. */
    public Object queryPurchases(Continuation2 continuation) {
        // Returns at once without suspending, so callers go on as if the query had finished with
        // no purchases.
        return UnitResult.INSTANCE;
    }

    public static void updateSkuState(BillingRepository repository, String sku, SkuState state) {
        synchronized (repository.skuStates) {
            repository.skuStates.put(sku, state);
        }
    }

    /** Makes the user premium once a premium purchase is acknowledged. */
    public static Object grantVipAccess(BillingRepository repository, Purchase purchase, Continuation2 continuation) {
        // The vip flag is stored in prefs, and the two static flags take effect in the running
        // process, so ads stop without a restart.
        PrefsHelper.putFlag("vip", true);
        com.ns.dd.app.DeviceDashApp.adsDisabled = true;
        com.ns.dd.app.DeviceDashApp.adFree = true;
        // Every product id of the purchase is marked OWNED, so a purchase that holds several
        // products marks them all.
        for (String sku : purchase.getProductIds()) {
            updateSkuState(repository, sku, SkuState.OWNED);
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Ignores the collector entirely, so collectors receive no value and simply complete.
     */
    public static Object complete(SuspendAction2 collector, Continuation2 continuation) {
        return UnitResult.INSTANCE;
    }

    public static <T> Producer<T> emptyFlow() {
        return BillingRepository::complete;
    }

    /** A flow that emits the one value and completes. */
    public static <T> Producer<T> valueFlow(final T value) {
        return new Producer<T>() {
            @Override
            public Object produce(SuspendAction2<? super T> collector, Continuation2<? super UnitResult> continuation) {
                // The collector gets the single value; if it suspends, the marker goes back to the
                // caller, who is resumed later; otherwise the flow finishes with UnitResult.
                Object result = ((SuspendAction2) collector).invoke(value, (Continuation2) continuation);
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : UnitResult.INSTANCE;
            }
        };
    }
}
