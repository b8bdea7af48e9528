/*
 * Loads font resources through Resources.getFont and records each loaded font in a static cache
 * keyed by resource id. getFont always loads and then records the result. getCachedFont only reads
 * the cache. getFontAsync and loadFont load synchronously and then report to an optional callback.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.util.TypedValue;

/** Font resources: loaded through the platform and kept once loaded. */
public final class FontCompat {
    /**
     * Keyed by resource id and shared across the process. Every access synchronizes on the cache
     * itself.
     */
    public static final SparseArray<Typeface> cache = new SparseArray<>();

    private FontCompat() {
    }

    /** Told when an asynchronously requested font is ready or cannot be had. */
    public abstract static class FontCallback {
        public abstract void onFontRetrieved(Typeface font);

        public abstract void onFontRetrievalFailed(int reason);
    }

    public static Typeface getFont(Context context, int id) {
        // Loads the font even when it is already cached; the cache only serves getCachedFont.
        Typeface font = context.getResources().getFont(id);
        synchronized (cache) {
            cache.put(id, font);
        }
        return font;
    }

    /** The font if it was loaded before, else null. */
    public static Typeface getCachedFont(Context context, int id) {
        synchronized (cache) {
            return cache.get(id);
        }
    }

    /** Loads the font and tells the callback on the handler's thread (the main thread when null). */
    public static void getFontAsync(Context context, int id, final FontCallback callback, Handler handler) {
        Handler target = handler != null ? handler : new Handler(Looper.getMainLooper());
        // The font is loaded on the calling thread before anything is posted. Only the callback is
        // delivered later, on the target handler.
        final Typeface font = getFont(context, id);
        target.post(new Runnable() {
            @Override
            public void run() {
                if (font != null) {
                    callback.onFontRetrieved(font);
                } else {
                    // -3 is passed as the failure reason whenever no font was loaded.
                    callback.onFontRetrievalFailed(-3);
                }
            }
        });
    }

    /** Loads the font in the given style; the callback, if any, is told at once. */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontCallback callback) {
        // Fills the caller's TypedValue with the resolved resource data, following references. The
        // value is not read again in this method.
        context.getResources().getValue(id, value, true);
        Typeface font = getFont(context, id);
        // Applies the requested style to the loaded font; a null font stays null.
        Typeface styled = font == null ? null : Typeface.create(font, style);
        // The callback runs synchronously on the calling thread, before the method returns.
        if (callback != null) {
            if (styled != null) {
                callback.onFontRetrieved(styled);
            } else {
                callback.onFontRetrievalFailed(-3);
            }
        }
        return styled;
    }
}
