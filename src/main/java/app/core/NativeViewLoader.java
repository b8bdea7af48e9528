package app.core;

import android.view.View;

import java.util.concurrent.Executor;

public final class NativeViewLoader
        implements ThrowingFunction
{
    public final AdRequest2 adOptions;
    public final AdRequestInfo2 adRequest;
    public final PopupHelper viewAttacher;
    public final AdRequestHandler config;

    public NativeViewLoader(AdRequestHandler config,
                         AdRequestInfo2 adRequest,
                         AdRequest2 adOptions,
                         PopupHelper viewAttacher)
    {
        this.config = config;
        this.adRequest = adRequest;
        this.adOptions = adOptions;
        this.viewAttacher = viewAttacher;
    }

    /**
     * The argument is never read. The view, request and options all come from the fields. The
     * returned future holds the transformed asset fetch, not the content future.
     */
    @Override
    public final CallbackFuture apply(Object adAssetObj) throws WebViewInitException
    {
        // 1. Copy the fields into locals
        AdRequestHandler adrequesthandler = this.config;
        AdRequestInfo2 adrequestinfo2 = this.adRequest;
        AdRequest2 adrequest2 = this.adOptions;
        PopupHelper iosystemutils = this.viewAttacher;

        // 2. Create the view
        AdSize connectionInfo = adrequesthandler.packageInfo.connectionInfo;
        AdAsset adView = adrequesthandler.storage.createView(connectionInfo, adrequestinfo2, adrequest2.request.extras);

        // 3. Set test mode
        boolean testMode = adrequestinfo2.testMode;
        ((AdWebView)adView).visibility.setTestMode(testMode);

        // 4. Show the view offscreen
        iosystemutils.showOffscreen(adrequesthandler.context, (View) adView);

        // 5. Create a future for the ad content
        SettableFutureWrapper adwf = new SettableFutureWrapper();
        AppConfig3 adconfig = adrequesthandler.config;
        AdapterRequest adapterRequest = new AdapterRequest(adrequest2, adrequestinfo2, null);
        ConfigSource eventlogger = adrequesthandler.eventLogger;
        AdRequestParcel connectionmanager = adrequesthandler.packageInfo;
        boolean logevents = adrequesthandler.loggingEnabled;
        Clock2 clock = adrequesthandler.clock;

        // 6. Create the listener with the view, the future and the clock
        OverlayLauncher adwebviewclient = new OverlayLauncher(
                eventlogger,
                adwf,
                adrequestinfo2,
                adView,
                connectionmanager,
                logevents,
                clock
        );

        // 7. Load the ad content
        AdWrapper adcontentwrapper = new AdWrapper(adwebviewclient, adView);
        int numOfAssets = adrequestinfo2.count;
        ViewCountSpec vcs = new ViewCountSpec(numOfAssets);
        ContentFactory adcontent = adconfig.load(adapterRequest, adcontentwrapper, vcs);
        // Assumes load returned a CompositionRenderer. Any other ContentFactory throws
        // ClassCastException here.
        CompositionRenderer compositionRenderer = (CompositionRenderer) adcontent;
        ViewComponents viewComponents = (ViewComponents)compositionRenderer.rendererRoot.get();

        // 8. Bind the view (with the clock if logging is enabled) and register the content with the future
        if (adrequesthandler.loggingEnabled) {
            // Only bindView drops the clock when logging is off. The OverlayLauncher built above
            // always received it.
            clock = adrequesthandler.clock;
        } else {
            clock = null;
        }
        viewComponents.bindView(adView, false, clock);
        // adwf receives the content only after bindView has returned.
        adwf.setValue(adcontent);

        // 9. Dismiss the view once the content's future completes
        CallbackFuture future = adcontent.getFuture();
        Executor executor = TaskExecutors.inlineExecutor;
        DismissCallback viewdismisser = new DismissCallback(adView);
        // The view is dismissed when the content future completes, independently of the asset
        // fetch that is returned below.
        future.addListener(viewdismisser, executor);

        // 10. Fetch the assets in a new future
        ViewComponents assetComponents = (ViewComponents)compositionRenderer.rendererRoot.get();
        NativeAdInfo adTemplateProps = adrequestinfo2.nativeAdInfo;
        CallbackFuture future2 = ViewComponents.fetchAsync(adView, adTemplateProps.assetId, adTemplateProps.templateId);

        // 11. Transform the future on the ad executor
        NativeAdProperties adoptionsutil = new NativeAdProperties(adrequesthandler, adView, adrequestinfo2, adcontent);
        Executor adExecutor = adrequesthandler.executor;
        // future is reassigned here, so the caller gets the asset result transformed on the ad
        // executor. The dismiss listener stays attached to the content future.
        future = PendingFutures.transformAsync(future2, adoptionsutil, adExecutor);

        return future;
    }
}
