// Stand-in for a Mobile Ads SDK internal: a remote ads module could not be loaded.
package app.core;

public final class RemoteLoadException extends Exception {
    public RemoteLoadException(String message) {
        super(message);
    }
}
