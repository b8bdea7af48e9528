package app.core;

// Stand-in for a Mobile Ads SDK internal: a listener of an ad's lifecycle as the state hub dispatches it.
public interface DispatchListener {
    void onDispatchCreate();

    void onDispatchStart();

    void onDispatchResume();

    void onDispatchPreview();

    void onDispatchStop();

    void onDispatchError();

    void onDispatchFailed(int errorCode);
}
