/*
 * Abstract callback given either the retrieved Typeface or an int code when a font lookup fails.
 */
package app.core;

import android.graphics.Typeface;

public abstract class FontCallback {

    public FontCallback() {
    }

    public abstract void onFontRetrievalFailed(int v);

    public abstract void onFontRetrieved(Typeface v);
}
