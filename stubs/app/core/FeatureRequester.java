package app.core;

// Stand-in for a Mobile Ads SDK internal: requests the ad features an auth service grants; none are requested.
public class FeatureRequester {
    public void request(AuthService service) {
    }
}
