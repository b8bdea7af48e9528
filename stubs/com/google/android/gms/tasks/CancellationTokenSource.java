package com.google.android.gms.tasks;

/** Stand-in for Play services' cancellation token source; nothing reads its token. */
public class CancellationTokenSource {

    /**
     * Does nothing here; in Play services it cancels the token.
     */
    public void cancel() {
    }
}
