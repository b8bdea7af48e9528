/*
 * Font-load callback that applies a retrieved typeface to an ExpandableTextHelper. When loading
 * fails, it applies the typeface given at construction instead. Once cancelled is true, both
 * outcomes are ignored.
 */
package app.core;

import android.graphics.Typeface;

public final class TypefaceLoader extends FontCallback2 {
    public final Callback callback;
    public final Typeface typeface;
    public boolean cancelled;

    public TypefaceLoader(Callback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean asyncPanel) {
        this.applyTypeface(typeface);
    }

    @Override
    public void onFontError(int reason) {
        this.applyTypeface(this.typeface);
    }

    public final void applyTypeface(Typeface typeface) {
        if (!this.cancelled) {
            // The callback must be a TextHelperCallback, and layout is recalculated only when the
            // helper reports that the expanded typeface changed.
            final ExpandableTextHelper expandableTextHelper = ((TextHelperCallback) this.callback).delegate;
            if (expandableTextHelper.updateExpandedTypeface(typeface)) {
                expandableTextHelper.recalculate(false);
            }
        }
    }

    public interface Callback {}
}
