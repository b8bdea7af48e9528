package app.core;

// Stand-in for a Mobile Ads SDK internal: a listener told of an ad's errors and clicks.
public interface ObserverListener {
    void onError();

    void onClicked();
}
