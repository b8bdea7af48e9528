package app.core;

// Stand-in for a Mobile Ads SDK internal: an interstitial component that also provides a trace builder.
public class InterstitialComponentImpl implements InterstitialComponent {
    public Provider5 traceBuilderProvider;
}
