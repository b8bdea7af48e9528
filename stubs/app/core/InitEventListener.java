// Stand-in for a Mobile Ads SDK internal: told when the SDK initialisation starts.
package app.core;

public interface InitEventListener {
    void onInitializationStarted();
}
