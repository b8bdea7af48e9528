// Stand-in for a Mobile Ads SDK internal: the ad request config builder, under the name the page
// request builder and the native session wrapper give it (joined to AdRequestConfigBuilder).
package app.core;

import java.util.ArrayList;

public class AdParams extends AdRequestConfigBuilder {
    public String timeout;

    public String url;

    public RequestHeaders headers;

    public Object adSize;

    public InstreamAdConfiguration credentials;

    public VideoOptionsParcel options;

    public PublisherAdViewOptions source;

    public Object manualImpressionsEnabled;

    public Object appEventListener;

    public TargetViewOptions target;

    public ContentInfo callback;

    public ArrayList types;

    public ArrayList typeNames;
}
