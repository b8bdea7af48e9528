// Stand-in for a Mobile Ads SDK internal: the ad request state.
package app.core;

public class AdRequestState {
    public Object response;
}
