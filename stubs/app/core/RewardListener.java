// Stand-in for a Mobile Ads SDK internal: told when the user earns a reward.
package app.core;

public interface RewardListener {
    void onUserEarnedReward(PlaybackMarker reward);
}
