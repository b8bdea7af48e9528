/** Stand-in for the Mobile Ads SDK's local rewarded ad fallback: a rewarded ad that never loads, so there is nothing to show. */
package app.core;

public class RewardedFallback implements RemoteRewardedAd {
    @Override
    public ResponseHolder5 getResponseInfo() {
        return null;
    }

    @Override
    public void setFullScreenCallback(Object callback) {
    }

    @Override
    public void show(ObjectWrapper2 activity) {
    }

    @Override
    public void loadAd(Object request, Object callback) {
    }
}
