// Stand-in for a Mobile Ads SDK internal: the ad size signal source.
package app.core;

public class AdSizeSignalSource {
    public Object request;  // FIXME type (ViewportMapper.java:20 ViewportMapper.java:92)

    public Object context;  // FIXME type (ViewportMapper.java:46)

    public String componentProvider;
}
