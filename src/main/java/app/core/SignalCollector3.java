/*
 * Turns adapter status parcels into AdapterStatusInfo records once, under a lock, and serializes
 * them to JSON. If nothing is collected yet and the initializer's fallback was not used, toJson
 * registers a listener on the initializer's future and returns an empty array. If the fallback was
 * used, it collects from the status list right away. collectSignals fills the list only on its
 * first run; later calls leave it unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;

public final class SignalCollector3 {
    public final Object lock = new Object();
    public final MobileAdsInitializer config;
    public final ConfigCache signalProvider;
    public final List<AdapterStatusInfo> items;
    /**
     * Set to true once collectSignals has run; it is read and written only under lock.
     */
    public boolean collected;

    public SignalCollector3(MobileAdsInitializer initializationConfiguration, ConfigCache signalProvider) {
        this.config = initializationConfiguration;
        this.signalProvider = signalProvider;
        this.items = new ArrayList();
    }

    public final JSONArray toJson() throws JSONException {
        JSONArray jSONArray = new JSONArray();
        synchronized (this.lock) {
            if (!this.collected) {
                if (!this.config.fallbackUsed) {
                    MobileAdsInitializer initializationConfiguration = this.config;
                    InitStatusListener signalListener = new InitStatusListener(this);
                    SettableFutureWrapper initFuture = initializationConfiguration.initFuture;
                    SignalTask future1SettableFuture = new SignalTask(initializationConfiguration, signalListener);
                    Executor callbackExecutor = initializationConfiguration.uiExecutor;
                    // The listener task runs on the UI executor once the init future completes;
                    // this call returns the empty array without waiting for it.
                    initFuture.settableFuture.addListener(future1SettableFuture, callbackExecutor);
                    return jSONArray;
                }
                collectSignals(this.config.getStatusList());
            }
            for (AdapterStatusInfo adapterStatusInfo : this.items) {
                jSONArray.put(adapterStatusInfo.toJson());
            }
            return jSONArray;
        }
    }

    public final void collectSignals(List list){
        synchronized (this.lock) {
            if (!this.collected) {
                for  (AdapterStatusParcel statusParcel : (List<AdapterStatusParcel>) list){
                    AdInfoHolder adInfo = null;
                    CacheEntry entry = null;
                    String adInfoText = "";
                    // The adapter info text stays empty unless the flag is on, a cache entry
                    // exists and that entry has adInfo; with the flag off, the cache is not
                    // queried.
                    if ((Boolean) Config2.instance.flags.get(FeatureFlags.adapterInfoEnabled) && (entry = this.signalProvider.getEntry(statusParcel.description)) != null && (adInfo = entry.adInfo) != null) {
                        adInfoText = adInfo.toString();
                    }
                    CacheEntry allowedEntry;
                    // isInstalled is true only when the flag is on, an entry exists and that entry
                    // is marked allowed.
                    boolean isInstalled = (Boolean) Config2.instance.flags.get(FeatureFlags.adapterAllowedEnabled) && (allowedEntry = this.signalProvider.getEntry(statusParcel.description)) != null && allowedEntry.allowed;

                    // The initialized state is stored as 1 for true and 0 for false.
                    this.items.add(new AdapterStatusInfo(statusParcel.description, adInfoText, this.signalProvider.getValueString(statusParcel.description), statusParcel.initialized ? 1 : 0, statusParcel.statusMessage, statusParcel.latency, isInstalled));
                }
                this.collected = true;
            }
        }

    }
}
