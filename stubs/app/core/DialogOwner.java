package app.core;

// Stand-in for a Mobile Ads SDK internal: the owner of an ad's dialog, told when it is cancelled.
public interface DialogOwner {
    void cancel();
}
