/*
 * Holds an image request: a uri, width, height, cropped flag and quality.
 */
package app.core;

import android.net.Uri;

public class ImageSpec {
    public final boolean cropped;
    public final int height;
    public final int quality;
    public final Uri uri;
    public final int width;

    @Deprecated
    public ImageSpec(Uri uri, int width, int height, boolean cropped, int quality) {
        if (uri != null) {
            this.uri = uri;
            this.width = width;
            this.height = height;
            this.cropped = cropped;
            this.quality = quality;
            return;
        }
        // A null uri ends the constructor with a NullPointerException, so every instance has a
        // non-null uri.
        throw null;
    }
}
