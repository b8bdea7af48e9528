// Stand-in for a Mobile Ads SDK internal: a loaded ad image.
package app.core;

public class ImageInfo {
    public ImageInfo(Object... values) {
    }
}
