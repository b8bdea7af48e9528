package app.core;

/**
 * Represents a no-op singleton implementation of RewardListener.
 */
public final class NoOpRewardListener implements RewardListener {

    @Override
    public final void onUserEarnedReward(final PlaybackMarker parcelable) {

    }

    static {
        INSTANCE = new NoOpRewardListener();
    }

    public static final NoOpRewardListener INSTANCE;
}
