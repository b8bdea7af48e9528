// Stand-in for a Mobile Ads SDK internal: a listener that drops its connection when an ad dispatch fails.
package app.core;

public interface TargetCallback {
    void disconnect();
}
