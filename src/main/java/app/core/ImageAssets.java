/*
 * Keeps the image folder path and a map of image assets keyed by id, and attaches a decoded bitmap
 * to an asset while holding a lock shared by all instances. Images are wired up only when the
 * drawable callback is a View. Otherwise the constructor logs a one-time warning and uses an empty
 * map, with no context and no delegate.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ImageAssets {
    public final Map<String, Thumbnail> bitmaps;
    public final String imagesFolder;
    public final Context context;
    public static final Object LOCK = new Object();
    public ImageDelegate delegate;

    public ImageAssets(Drawable.Callback callback, String imagesFolder, ImageDelegate
            delegate, Map<String, Thumbnail> bitmaps) {
        // Adds a trailing slash so file names can be appended directly: "images" becomes
        // "images/". An empty or null folder is kept as given.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder
                .charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.imagesFolder = imagesFolder;

        if (!(callback instanceof View)) {
            LottieLogger.warnOnce("LottieDrawable must be inside of a view for images to work.");
            this.bitmaps = new HashMap<>();
            context = null;
            return;
        }

        context = ((View) callback).getContext();

        this.bitmaps = bitmaps;

        this.delegate = delegate;
    }

    public final Bitmap updateBitmap(String id, Bitmap bitmap) {
        synchronized (LOCK) {
            // The id must already be in the map; an unknown id gives null, and the assignment on
            // the next line then throws.
            Thumbnail lottieImageAsset = bitmaps.get(id);
            lottieImageAsset.bitmap = bitmap;
            return bitmap;
        }
    }
}
