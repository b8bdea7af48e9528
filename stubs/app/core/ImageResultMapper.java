// Stand-in for a Mobile Ads SDK internal: maps a decoded ad image to its result.
package app.core;

public class ImageResultMapper {
    public ImageResultMapper(Object... values) {
    }
}
