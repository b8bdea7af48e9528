/*
 * Wraps another font callback. Once a font is retrieved, the text appearance applies that typeface
 * to the paint in the stored context, and only then is the wrapped callback told, so it sees the
 * updated paint.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/** When a text appearance's font arrives, applies it to the paint, then tells the caller's callback. */
public final class PaintFontCallback extends FontCallback2 {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint textPaint;
    public final FontCallback2 callback;

    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint textPaint, FontCallback2 callback) {
        this.appearance = appearance;
        this.context = context;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously) {
        appearance.applyToPaint(context, textPaint, typeface);
        callback.onFontRetrieved(typeface, fontWasRetrievedSynchronously);
    }

    @Override
    public void onFontError(int reason) {
        // Errors leave the paint unchanged and pass the reason straight on.
        callback.onFontError(reason);
    }
}
