// Stand-in for a Mobile Ads SDK internal: runs after a successful SDK initialisation (the SDK then
// initialises its mediation adapters; none are present here, so it does nothing).
package app.core;

public class InitSuccessRunnable implements Runnable {
    public final Object callback;
    public final Object result;

    public InitSuccessRunnable(Object callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
