/*
 * Given an AdWebView, registers the setup's result handler at "/result" and configures the view's
 * client with the setup's listener, trackers and reporters, then returns the same view.
 */
package app.core;

public final class ResultAttacher implements ObjectFunction {
    public final AdWebViewSetup value;

    public ResultAttacher(AdWebViewSetup value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        AdWebViewSetup setup = this.value;
        // The input must be an AdWebView, or the cast throws ClassCastException.
        AdWebView engine = (AdWebView) input;
        engine.registerHandler("/result", setup.resultHandler);

        // The client must be an AdWebViewClient for the configure call below.
        WebViewClientBase client = engine.getViewClient();
        // This single event listener fills four listener slots of configure.
        AdEventListener eventListener = setup.eventListener;
        // A new ClickTracker is built on each apply.
        ClickTracker clickTracker = new ClickTracker(setup.clickSource, null);
        EventReporter eventReporter = setup.eventReporter;
        RequestTracker requestTracker = setup.requestTracker;
        MediationReporter mediationReporter = setup.mediationReporter;
        ImpressionLogger impressionLogger = setup.impressionLogger;
        ((AdWebViewClient) client).configure(null, eventListener, eventListener, eventListener, eventListener, false,
                null, clickTracker, null, null, eventReporter, requestTracker, mediationReporter, impressionLogger,
                null, null, null, null);
        return engine;
    }
}
