/*
 * Routes image decoding of a whole byte array through one instance method that subclasses can
 * override.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes images from bytes through the platform's bitmap factory. */
public class BitmapFactoryWrapper {
    /** The decoded bitmap, or null; with inJustDecodeBounds only options get the size. */
    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        // Always decodes the full array starting at offset 0. The options object is passed through
        // unchanged, so any size fields it fills come back to the caller.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
