package app.core;

// Stand-in for a Mobile Ads SDK internal: the parameters of a native ad request with the ad format asked for.
public class FormatParams extends BaseParams {
    public int format;
}
