// Stand-in for a Mobile Ads SDK internal: told when the signals were collected.
package app.core;

public interface AppStateListener {
    void onSignalsCollected(boolean success);
}
