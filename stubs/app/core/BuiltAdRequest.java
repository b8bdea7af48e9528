// Stand-in for a Mobile Ads SDK internal: the built ad request.
package app.core;

public class BuiltAdRequest extends ConfigResult {
    public BuiltAdRequest(AdRequestBuilder arg0) {
    }

    public Object serviceProvider;
}
