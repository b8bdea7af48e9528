// Stand-in for a Mobile Ads SDK internal: told when the SDK initialisation completes.
package app.core;

public class InitCompletionCallback {
    public InitCompletionCallback(Object... values) {
    }
}
