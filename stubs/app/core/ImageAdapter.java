// Stand-in for a Mobile Ads SDK internal: an image of a native ad.
package app.core;

public class ImageAdapter {
    public ImageAdapter(Object... values) {
    }
}
