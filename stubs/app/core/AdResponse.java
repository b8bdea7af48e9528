// Stand-in for a Mobile Ads SDK internal: the response to an ad request.
package app.core;

public class AdResponse {
    public VideoEvents getVideoEvents() {
        return null;
    }
}
