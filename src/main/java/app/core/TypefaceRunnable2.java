/*
 * Runnable that hands a stored Typeface to a FontCallback's onFontRetrieved when run, so the
 * delivery can be queued on whichever executor or handler runs it.
 */
package app.core;

import android.graphics.Typeface;

public class TypefaceRunnable2 implements Runnable {
    public final FontCallback callback;
    public final Typeface typeface;

    public TypefaceRunnable2(TypefaceLoader typefaceLoader, FontCallback callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}
