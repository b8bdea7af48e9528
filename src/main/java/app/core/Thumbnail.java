/*
 * Size, title and URL of a thumbnail image, with a bitmap that can be set later.
 */
package app.core;

import android.graphics.Bitmap;

public class Thumbnail {
    /**
     * Null until it is assigned, since the constructor never sets it.
     */
    public Bitmap bitmap;
    public final int height;
    public final String title;
    public final String url;
    public final int width;

    public Thumbnail(int width, int height, String title, String url, String text) {
        this.width = width;
        this.height = height;
        this.title = title;
        this.url = url;
    }
}
