// Stand-in for a Mobile Ads SDK internal: a network request for an ad image; it is never sent.
package app.core;

public class ImageFetchRequest {
    public ImageFetchRequest(Object... values) {
    }
}
