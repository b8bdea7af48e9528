// Stand-in for the Mobile Ads SDK's video event listener: told of a video event of an ad.
package app.core;

public interface VideoEventListener {
    void onVideoEvent();
}
