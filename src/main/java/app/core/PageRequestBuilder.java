/*
 * Collects request settings through setter calls and turns them into a session object. The setters
 * split values between request, which describes the request itself, and params, which holds
 * callbacks and configs. build() turns params into AppSettings, records which settings were
 * supplied, fills in defaults and returns an AdSessionWrapper over context, owner, request,
 * settings and listener. Setters must run before build(), which reads their state at that moment.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;

public final class PageRequestBuilder extends AdServiceStubBase {
    public final Context context;
    public final Config4 owner;
    @VisibleForTesting
    public final AdParams request = new AdParams();
    @VisibleForTesting
    public final AppSettingsBuilder params = new AppSettingsBuilder();
    /**
     * Stays null unless setListenerSink is called, and build() passes it on as it is.
     */
    public RemoteCallbackListener listener;

    /**
     * The string argument becomes request.url, and owner is the Config4 handed to the built
     * session.
     */
    public PageRequestBuilder(Config4 config4, Context context, String str) {
        this.owner = config4;
        this.request.url = str;
        this.context = context;
    }

    @Override
    public final void setHeaders(RequestHeaders headers) {
        this.request.headers = headers;
    }

    @Override
    public final void setPayload(DataCallback payload, AdSize adSize) {
        // Splits its arguments: the callback goes to params.clock and the size goes to
        // request.adSize.
        this.params.clock = payload;
        this.request.adSize = adSize;
    }

    @Override
    public final void setFilter(ResultListener6 filter) {
        this.params.requestConfig = filter;
    }

    @Override
    public final void setPaging(ServiceCallback2 paging) {
        this.params.logger = paging;
    }

    @Override
    public final void setCredentials(InstreamAdConfiguration credentials) {
        this.request.credentials = credentials;
        // Setting credentials also replaces request.options with a fixed VideoOptionsParcel(false,
        // true, false).
        this.request.options = new VideoOptionsParcel(false, true, false);
    }

    @Override
    public final void setSource(PublisherAdViewOptions source) {
        this.request.source = source;
        if (source != null) {
            // setSource and setTarget both write manualImpressionsEnabled, so the last call with a
            // non-null argument decides it. A null argument stores null but leaves the flag
            // unchanged.
            this.request.manualImpressionsEnabled = source.manualImpressionsEnabled;
            this.request.appEventListener = source.appEventListenerBinder;
        }
    }

    @Override
    public final void setTarget(TargetViewOptions target) {
        this.request.target = target;
        if (target != null) {
            this.request.manualImpressionsEnabled = target.manualImpressionsEnabled;
        }
    }

    @Override
    public final void setCallback(ContentInfo callback) {
        this.request.callback = callback;
    }

    @Override
    public final CameraCallbackService build() {
        AppSettingsBuilder requestParams = this.params;
        if (requestParams == null) {
            throw null;
        }
        AppSettings appSettings = new AppSettings(requestParams);
        AdParams requestState = this.request;
        // Each setting that is present adds a string type code, in the fixed order 6, 1, 2, 3, 7.
        // For example, with only extras and paging set, types becomes ["6", "7"].
        ArrayList arrayList = new ArrayList();
        if (appSettings.timing != null) {
            arrayList.add(Integer.toString(6));
        }
        if (appSettings.adConfig != null) {
            arrayList.add(Integer.toString(1));
        }
        if (appSettings.requestConfig != null) {
            arrayList.add(Integer.toString(2));
        }
        if (!appSettings.serviceMap.isEmpty()) {
            arrayList.add(Integer.toString(3));
        }
        if (appSettings.logger != null) {
            arrayList.add(Integer.toString(7));
        }
        requestState.types = arrayList;

        // typeNames lists the serviceMap keys in index order. Each build() call recreates both
        // lists, so repeated builds replace them instead of appending.
        this.request.typeNames = new ArrayList<>(appSettings.serviceMap.size());
        for (int i = 0; i < appSettings.serviceMap.size(); i++) {
            this.request.typeNames.add((String) appSettings.serviceMap.keyAt(i));
        }

        // Without a size from setPayload, the request falls back to AdSize.createBanner().
        if (this.request.adSize == null) {
            this.request.adSize = AdSize.createBanner();
        }
        return new AdSessionWrapper(context, owner, this.request, appSettings, listener);
    }

    @Override
    public final void addParameter(String key, ServicePair parameter, AdView fallback) {
        // The fallback view is stored under the same key only when it is non-null, so viewMap can
        // hold fewer keys than serviceMap.
        params.serviceMap.put(key, parameter);
        if (fallback != null) {
            params.viewMap.put(key, fallback);
        }
    }

    @Override
    public final void setExtras(ResultCallback5 extras) {
        this.params.timing = extras;
    }

    @Override
    public final void setRange(AdConfig range) {
        this.params.adConfig = range;
    }

    @Override
    public final void setListenerSink(RemoteCallbackListener listener_sink) {
        this.listener = listener_sink;
    }
}
