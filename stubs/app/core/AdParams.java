// Stand-in for a Mobile Ads SDK internal: the ad params.
package app.core;

import java.util.ArrayList;

public class AdParams {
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
