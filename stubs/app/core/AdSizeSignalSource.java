// Stand-in for a Mobile Ads SDK internal: the ad size signal source.
package app.core;

public class AdSizeSignalSource {
    public Object request;

    public Object context;

    public String componentProvider;
}
