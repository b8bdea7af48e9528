// Stand-in for a Mobile Ads SDK internal: runs after a successful SDK initialisation.
package app.core;

public class InitSuccessRunnable {
    public InitSuccessRunnable(Object... values) {
    }
}
