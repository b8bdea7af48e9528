/*
 * Listener whose two onError overloads both ignore their arguments and do nothing.
 */
package app.core;

public final class NoOpLoadListener implements AdHolder2 {
    @Override
    public final void onError(Throwable th, String str, float timeout) {
    }

    @Override
    public final void onError(Throwable th, String str) {
    }
}
