// Stand-in for a Mobile Ads SDK internal: the ad web view setup.
package app.core;

public class AdWebViewSetup {
    public Object resultHandler;  // FIXME type (ResultAttacher.java:14)

    public AdEventListener eventListener;

    public Value clickSource;

    public EventReporter eventReporter;

    public RequestTracker requestTracker;

    public MediationReporter mediationReporter;

    public ImpressionLogger impressionLogger;
}
