// Stand-in for a Mobile Ads SDK internal: a listener told when loading an ad failed.
package app.core;

public interface AdHolder2 {
    void onError(Throwable error, String message, float timeout);

    void onError(Throwable error, String message);
}
