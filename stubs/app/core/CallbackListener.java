// Stand-in for a Mobile Ads SDK internal: the listener of an ad's life (started, stopped, attached
// to and detached from its view, failed) that can hand its events on to a delegate.
package app.core;

public interface CallbackListener {
    void onStart();

    void onStop();

    void onAttached();

    void onDetached();

    void onFailure(AdError3 error);

    void setDelegate(DelegateTarget target);
}
