/*
 * Abstract callback that receives either a retrieved typeface, with whether it arrived
 * synchronously, or an integer error reason.
 */
package app.core;

import android.graphics.Typeface;

public abstract class FontCallback2 {
    public abstract void onFontRetrieved(Typeface typeface, boolean fontWasRetrievedSynchronously);
    public abstract void onFontError(int reason);
}
