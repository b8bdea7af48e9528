/*
 * Collects request metadata (test mode, ad type, mediation id, app version, ad unit and source
 * names, error diagnostics, connectivity, orientation and timestamps) under the instance lock and
 * turns it into one BuiltAdRequest. Each ConfigBuilder6 method forwards to one of the named
 * setters. build fills in device info and the check time if they were never set, and only its
 * first call returns a request. Error and test-serial diagnostics are stored only while the
 * REQUEST_DIAGNOSTICS flag is on.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.IBinder;
import android.text.TextUtils;

import java.util.List;

/**
 * Builds an {@link BuiltAdRequest}.
 */
public final class AdRequestBuilder implements ConfigBuilder6 {

    /**
     * Source of the connectivity type and the resources that updateDeviceInfo reads.
     */
    public final Context context;
    public final int adFormat;

    /**
     * Set from the clock's elapsedRealtime by updateDeviceInfo; stays 0 until then.
     */
    public long requestTime = 0L;
    /**
     * -1 marks "never set"; build checks for a negative value to decide whether to stamp it.
     */
    public long lastCheckTime = -1L;

    public boolean testMode = false;
    public int adType = 2;
    /**
     * 2 means no configuration was available, 3 means non-landscape and 4 means landscape, as
     * chosen in updateDeviceInfo.
     */
    public int orientationCode = 2;
    public int connectivity = 0;
    public String adUnitId = "";
    public String adSourceName = "";
    public String mediationId = "";
    public String appVersion = "";
    public String errorSummary = "";
    public String errorHash = "";
    public String testSerial = "";
    /**
     * Set by the first build so that any later build returns null.
     */
    public boolean built = false;
    /**
     * Set only by updateDeviceInfo; build uses it to avoid reading device info a second time.
     */
    public boolean configured = false;

    public AdRequestBuilder(Context context, int adFormat) {
        this.context = context;
        this.adFormat = adFormat;
    }


    public final synchronized boolean isConfigured() {
        return configured;
    }

    public final ConfigBuilder6 setTestMode(boolean testMode) {
        synchronized (this) {
            this.testMode = testMode;
        }
        return this;
    }

    public final synchronized AdRequestBuilder updateTimestamp() {
        lastCheckTime = ServiceLocator.INSTANCE.clock.elapsedRealtime();
        return this;
    }

    public final ConfigBuilder6 setAdType(int adType) {
        synchronized (this) {
            this.adType = adType;
        }
        return this;
    }

    public final ConfigBuilder6 setMediationId(String mediationId) {
        synchronized (this) {
            this.mediationId = mediationId;
        }
        return this;
    }

    /**
     * Read without taking the lock; TextUtils.isEmpty treats null and "" alike, so either gives
     * false.
     */
    public final boolean hasMediationId() {
        return !TextUtils.isEmpty(mediationId);
    }

    public final ConfigBuilder6 setAppVersion(String appVersion) {
        synchronized (this) {
            this.appVersion = appVersion;
        }
        return this;
    }

    public final ConfigBuilder6 setError(Throwable t) {
        synchronized (this) {
            // The flag is read on every call; while it is off the throwable is ignored and both
            // error fields keep their earlier values.
            if ((Boolean) DynamicFlagStore.source.reader.getFlag(Flags2.REQUEST_DIAGNOSTICS)) {
                // The hash covers the whole stack trace text and must be non-empty.
                errorHash = Preconditions2.checkNotEmpty(MobileAdsClient.digest(AdErrorReporter.toStackTrace(t), "SHA-256"));
                // keep only the first line of the stack trace
                errorSummary = (String) StringSplitter.fromMatcher(new CharSeparator('\n')).split(AdErrorReporter.toStackTrace(t)).iterator().next();
            }
        }
        return this;
    }


    public final ConfigBuilder6 setResponse(ReaderAdapter adResponse) {
        synchronized (this) {
            // An empty unit id in the response leaves the earlier value in place.
            if (!TextUtils.isEmpty(adResponse.requestInfo.adUnitId)) {
                adUnitId = adResponse.requestInfo.adUnitId;
            }
            // The first size with a non-empty source name wins: for names "", "X", "Y" the result
            // is "X"; if none has one, the earlier value stays.
            for (AdRequestInfo2 adSize : (List<AdRequestInfo2>) adResponse.adSizes) {
                if (!TextUtils.isEmpty(adSize.adSourceName)) {
                    adSourceName = adSize.adSourceName;
                    break;
                }
            }
        }
        return this;
    }

    public final ConfigBuilder6 refresh() {
        // Re-reads device info on every call, whereas build does so only when nothing was
        // configured yet.
        updateDeviceInfo();
        return this;
    }

    public final synchronized AdRequestBuilder updateDeviceInfo() {
        connectivity = ServiceLocator.INSTANCE.adRequestBuilder.getConnectivityType(context);
        Resources resources = context.getResources();
        int orientation = 2;
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // For example, a landscape configuration gives 4, while portrait or undefined
                // gives 3.
                orientation = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 3;
            }
        }
        orientationCode = orientation;
        // Records when the device info was read, on the same clock as lastCheckTime.
        requestTime = ServiceLocator.INSTANCE.clock.elapsedRealtime();
        configured = true;
        return this;
    }

    public final ConfigBuilder6 setBinderInfo(AdError3 binderInfo) {
        synchronized (this) {
            IBinder binder = binderInfo.binder;
            if (binder != null) {
                // The binder carried by the error is expected to be a BinderInfo; only its
                // non-empty fields replace the stored ones.
                BinderInfo bundle = (BinderInfo) binder;
                String adUnitId = bundle.adUnitId;
                if (!TextUtils.isEmpty(adUnitId)) {
                    this.adUnitId = adUnitId;
                }
                String adSourceName = bundle.adSourceName;
                if (!TextUtils.isEmpty(adSourceName)) {
                    this.adSourceName = adSourceName;
                }
            }
        }
        return this;
    }


    public final ConfigBuilder6 setTestSerial(String deviceTestSerial) {
        synchronized (this) {
            if ((Boolean) DynamicFlagStore.source.reader.getFlag(Flags2.REQUEST_DIAGNOSTICS)) {
                testSerial = deviceTestSerial;
            }
        }
        return this;
    }


    public final ConfigBuilder6 markRequestTime() {
        updateTimestamp();
        return this;
    }


    /*
     * ConfigBuilder6's names for the setters above (the builder's own names are kept for its
     * callers): the ad error is the binder info, allow-load the test mode, the buffer size the ad
     * type, the label, name and signature the mediation id, app version and test serial, the
     * reader the response, the throwable the error; isAllowLoad is isConfigured, isDirty
     * hasMediationId, clear refresh and reset markRequestTime.
     */
    @Override
    public final ConfigBuilder6 setAdError(AdError3 error) {
        return setBinderInfo(error);
    }

    @Override
    public final ConfigBuilder6 setAllowLoad(boolean allowLoad) {
        return setTestMode(allowLoad);
    }

    @Override
    public final ConfigBuilder6 setBufferSize(int size) {
        return setAdType(size);
    }

    @Override
    public final ConfigBuilder6 setLabel(String label) {
        return setMediationId(label);
    }

    @Override
    public final ConfigBuilder6 setName(String name) {
        return setAppVersion(name);
    }

    @Override
    public final ConfigBuilder6 setReader(ReaderAdapter reader) {
        return setResponse(reader);
    }

    @Override
    public final ConfigBuilder6 setThrowable(Throwable throwable) {
        return setError(throwable);
    }

    @Override
    public final ConfigBuilder6 setSignature(String signature) {
        return setTestSerial(signature);
    }

    @Override
    public final boolean isAllowLoad() {
        return isConfigured();
    }

    @Override
    public final boolean isDirty() {
        return hasMediationId();
    }

    @Override
    public final ConfigBuilder6 clear() {
        return refresh();
    }

    @Override
    public final ConfigBuilder6 reset() {
        return markRequestTime();
    }

    @Override
    public final synchronized BuiltAdRequest build() {
        // Single use: a second call returns null rather than another request.
        if (built) {
            return null;
        }
        built = true;
        // Device info is read here only if no setter path did it, so an earlier refresh is not
        // overwritten.
        if (!configured) {
            updateDeviceInfo();
        }
        // Stamps the check time only when it still holds its initial -1.
        if (lastCheckTime < 0) {
            updateTimestamp();
        }
        return new BuiltAdRequest(this);
    }
}
