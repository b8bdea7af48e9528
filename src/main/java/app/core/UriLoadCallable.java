/*
 * Captures one uri at construction so its resolution can run later as a Callable.
 */
package app.core;

import android.net.Uri;

import java.util.concurrent.Callable;

/**
 * Resolves the stored uri through ApiLevelChecks.resolveUri each time call runs.
 */
public final class UriLoadCallable implements Callable {
    public final Uri uri;

    @Override
    public final Object call() {
        Uri uri2 = this.uri;
        SessionState state = SessionTracker.state;
        ApiLevelChecks sessionTracker = ServiceLocator.instance.sessionTracker;
        // The static resolver's result is returned unchanged as the call result.
        return ApiLevelChecks.resolveUri(uri2);
    }

    public UriLoadCallable(Uri uri2) {
        this.uri = uri2;
    }
}
