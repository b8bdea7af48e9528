/*
 * Owns the paint that a drawable's text is measured and drawn with, and tracks whether the cached
 * width is stale. setTextAppearance styles the paint and marks the width stale, and a late font
 * arrival or a font error marks it stale too. Every such change calls the drawable's onSizeChanged
 * so that it can re-measure. The drawable is held weakly, so a collected drawable simply receives
 * nothing.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

/**
 * Measures and styles the text a drawable shows: keeps its paint and text appearance, caches the
 * text width until the text or font changes, and tells the drawable when its size may change.
 */
public class BadgeTextHelper {
    /** The drawable the text belongs to. */
    public interface Callback {
        void onSizeChanged();

        int[] getState();
    }

    public final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public TextAppearance textAppearance;
    public boolean textWidthDirty = true;
    public float textWidth;
    private final WeakReference<Callback> callback;

    private final FontCallback2 fontCallback = new FontCallback2() {
        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously) {
            // A font delivered synchronously arrives inside updatePaint, and setTextAppearance
            // marks the width stale itself afterwards.
            if (fontWasRetrievedSynchronously) {
                return;
            }
            textWidthDirty = true;
            Callback target = callback.get();
            if (target != null) {
                target.onSizeChanged();
            }
        }

        @Override
        public void onFontError(int reason) {
            textWidthDirty = true;
            Callback target = callback.get();
            if (target != null) {
                target.onSizeChanged();
            }
        }
    };

    public BadgeTextHelper(Callback callback) {
        this.callback = new WeakReference<>(callback);
    }

    /** The width of text in the current paint, measured again only after a change. */
    public float getTextWidth(String text) {
        // The cache depends only on the dirty flag, so a different string gets the previous width
        // until something marks it stale.
        if (!textWidthDirty) {
            return textWidth;
        }
        textWidth = text == null ? 0f : Math.abs(textPaint.measureText(text, 0, text.length()));
        textWidthDirty = false;
        return textWidth;
    }

    /** Styles the paint with appearance (its font may arrive later) and marks the width stale. */
    public void setTextAppearance(TextAppearance appearance, Context context) {
        // Setting the same appearance again does nothing, not even a size notification.
        if (this.textAppearance == appearance) {
            return;
        }
        this.textAppearance = appearance;
        if (appearance != null) {
            appearance.updatePaint(context, textPaint, fontCallback);
            Callback target = callback.get();
            if (target != null) {
                textPaint.drawableState = target.getState();
            }
            // The paint's drawable state is set between the two calls, so this second call runs
            // with that state in place.
            appearance.updatePaint(context, textPaint, fontCallback);
            textWidthDirty = true;
        }
        // Reached for a null appearance too: the drawable is told to re-measure even though the
        // width is not marked stale.
        Callback target = callback.get();
        if (target != null) {
            target.onSizeChanged();
        }
    }
}
