// Stand-in for a Mobile Ads SDK internal: told when an ad's overlay opens, starts, stops and
// finishes.
package app.core;

public interface LifecycleEventListener {
    void onOpened();

    void onStarted();

    void onStopped();

    void onFinished();
}
