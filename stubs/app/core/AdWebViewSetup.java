// Stand-in for a Mobile Ads SDK internal: the ad web view setup.
package app.core;

public class AdWebViewSetup {
    public Object resultHandler;

    public AdEventListener eventListener;

    public Value clickSource;

    public EventReporter eventReporter;

    public RequestTracker requestTracker;

    public MediationReporter mediationReporter;

    public ImpressionLogger impressionLogger;
}
