/*
 * Implemented by callers; fetchBitmap is asked for each asset's bitmap.
 */
package app.core;

import android.graphics.Bitmap;

/** Supplies the bitmap of an image asset that an animation does not embed. */
public interface ImageDelegate {
    Bitmap fetchBitmap(Thumbnail asset);
}
