package app.core;

// Stand-in for a Mobile Ads SDK internal: tells an ad web view's owner, on the main thread, that loading failed.
public final class FailureNotifier implements Runnable {
    public final WebViewWrapper owner;
    public final String message;

    public FailureNotifier(WebViewWrapper owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
    }
}
