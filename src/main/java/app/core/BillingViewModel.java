/*
 * Exposes billing state from the single BillingRepository instance to the UI as LiveData: purchase
 * states, connection state, a processing flag, sku names and a merged list of product items. The
 * constructor registers with the default EventBus2 and starts BillingPurchaseCoroutine on the
 * global scope, and onCleared unregisters, so bus events reach the model only while it is alive.
 * onEventMainThread turns LoadingEvent values from the bus into the loadingState flag.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.ns.dd.app.billing.BillingRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class BillingViewModel extends AppViewModel {

	/**
	 * Starts false and is set only through postValue, so it can be updated from a background
	 * thread.
	 */
	public final MutableLiveData<Boolean> loadingState;
	public final SingleEventLiveData<Integer> eventCount;

	public final BillingRepository billingRepository;
    public final EventFlow<List<String>> skuNames;
	public final LiveData<SubscriptionLink> purchaseStates;
	public final LiveData<Boolean> connectionState;

	public BillingViewModel(Application app) {
		super(app);
		Preconditions3.checkNotNullParameter(app, StringDecoder.decode(new byte[]{}, new byte[]{}));
		SharedFlows.create(0, 0, null, 7);
		skuNames = SharedFlows.create(0, 0, null, 7);
		loadingState = new MutableLiveData<>(Boolean.FALSE);
		eventCount = new SingleEventLiveData<>();
		billingRepository = BillingRepository.Companion.getInstance();
		// These two are converted once at construction, while the getters below build a new
		// LiveData on every call.
		purchaseStates = LifecycleScopes.asLiveData(billingRepository.subscriptionLinks, null, 0L, 3);
		connectionState = LifecycleScopes.asLiveData(billingRepository.connectionFlow(), null, 0L, 3);
		EventBus2.getDefault().register(this);
		DeviceInfoUtils.launch(GlobalCoroutineScope.INSTANCE, null, null, new BillingPurchaseCoroutine(this, null), 3, null);
	}

	@Override
	public void onCleared() {
		Preconditions3.checkNotNullExpressionValue("", StringDecoder.decode(new byte[]{}, new byte[]{}));
		boolean assertionsEnabled = Flags2.ENABLED;
		EventBus2.getDefault().unregister(this);
	}

	/**
	 * Pairs the entries of skuDetailFlows and purchaseFlows by iteration position, not by key, and
	 * stops at the shorter map, so both maps must iterate their skus in the same order. Each pair
	 * becomes a CombinedFlow, all of them are merged, and SkuDetailFlow turns the merged lists
	 * into ProductItem lists.
	 */
	public final LiveData<List<ProductItem>> getSkuDetailList() {
		BillingRepository billingRepository = this.billingRepository;
		Iterable ai = billingRepository.skuDetailFlows.entrySet();
		Iterable bi = billingRepository.purchaseFlows.entrySet();
		Preconditions3.checkNotNullParameter(ai, "<this>");
		Preconditions3.checkNotNullParameter(bi, "other");
		Iterator itr_1 = ai.iterator();
		Iterator itr_2 = bi.iterator();
		// The capacity is the smaller size: maps of 4 and 3 entries give 3 pairs, and 10 is used
		// when a size is not known.
		List tmpList = new ArrayList(Math.min(DeviceInfoUtils.collectionSizeOrDefault(ai, 10), DeviceInfoUtils.collectionSizeOrDefault(bi, 10)));
		while (itr_1.hasNext() && itr_2.hasNext()) {
			tmpList.add(new ResultPair(itr_1.next(), itr_2.next()));
		}
		boolean assertionsEnabled = Flags2.ENABLED;
		List collectionSizeOrDefault_2 = new ArrayList(DeviceInfoUtils.collectionSizeOrDefault(tmpList, 10));
		Iterator it_2 = tmpList.iterator();
		while (it_2.hasNext()) {
			ResultPair nlVar = (ResultPair) it_2.next();
			collectionSizeOrDefault_2.add(new CombinedFlow(((Producer) ((Map.Entry) nlVar.first).getValue()), ((Producer) ((Map.Entry) nlVar.second).getValue()), new SkuDetailContinuation((Continuation2) null)));
		}
		boolean assertionsEnabledAgain = Flags2.ENABLED;
		Object[] array = Lists.toList(Lists.toList(collectionSizeOrDefault_2)).toArray(new Producer[0]);
		if (array != null) {
			Producer[] ytVarArr = (Producer[]) array;
			return LifecycleScopes.asLiveData(new SkuDetailFlow(new MergedProducer(ytVarArr)), null, 0L, 3);
		}
		throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * Despite the name, this follows the repository's processingFlag, not connectionState.
	 */
	public final LiveData<Boolean> observeConnectionState() {
		ReplayBufferApi<Boolean> processingFlag = this.billingRepository.processingFlag;
		return LifecycleScopes.asLiveData(new DelegatingHandler(processingFlag, null), null, 0L, 3);
	}

	/**
	 * Events other than STARTED and FINISHED leave loadingState unchanged.
	 */
	public final void onEventMainThread(LoadingEvent jd8Var) {
		Preconditions3.checkNotNullParameter(jd8Var, StringDecoder.decode(new byte[]{}, new byte[]{}));
		if (LoadingEvent.STARTED == jd8Var) {
			loadingState.postValue(Boolean.TRUE);
		}
		if (LoadingEvent.FINISHED == jd8Var) {
			loadingState.postValue(Boolean.FALSE);
		}
	}

	/**
	 * Each call wraps the same skuNames flow in a new LiveData.
	 */
	public final LiveData<List<String>> getSkuNames() {
		return LifecycleScopes.asLiveData(this.skuNames, null, 0L, 3);
	}

	public static final String getEmptyKey() {
		return "";
	}
}
