/*
 * Callable that has the owner's signal generator add signals to a click URL, using the app context
 * and the unwrapped view, then requires the result to carry an "ms" query parameter.
 */
package app.core;

import android.net.Uri;
import android.view.View;

import java.util.concurrent.Callable;

/**
 * Appends spam signals to a click URL and fails if none were added.
 */
public final class ClickUrlSpamAppender implements Callable {
    public final AdService4 owner;
    public final Uri url;
    public final ObjectWrapper view;

    public ClickUrlSpamAppender(AdService4 owner, Uri url, ObjectWrapper view) {
        this.owner = owner;
        this.url = url;
        this.view = view;
    }

    @Override
    public final Object call() throws Exception {
        AdService4 owner = this.owner;
        Uri clickUrl = this.url;
        ObjectWrapper view = this.view;
        // A null owner ends in a NullPointerException before any work is done.
        if (owner == null) {
            throw null;
        }
        try {
            clickUrl = owner.signalGenerator.appendSpamSignals(clickUrl, owner.appContext, (View)ObjectWrapper2.unwrap(view), null);
        } catch (DataException e) {
            // A DataException is only logged and clickUrl keeps the original URL, so the call
            // still fails below unless that URL already had an "ms" parameter.
            Logger5.warn("", e);
        }
        if (clickUrl.getQueryParameter("ms") == null) {
            throw new Exception("Failed to append spam signals to click url.");
        }

        return clickUrl;
    }
}
