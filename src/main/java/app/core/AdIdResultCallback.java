package app.core;

/**
 * Stores a received asset in the owner's result holder, then marks the tag as set
 * and publishes {@code true} to the owner's state.
 * Failures are ignored.
 */
public final class AdIdResultCallback implements ResultListener2 {

    public final AdController owner;
    public final String tag;

    public AdIdResultCallback(final AdController owner) {
        this.owner = owner;
        // The tag is fixed, so every callback passes the same value to setAdIdTag.
        this.tag = "Google";
    }

    @Override
    public void onFailure(final Throwable error) {
    }

    @Override
    public void onSuccess(final Object object) {
        final AdAsset asset = (AdAsset) object;

        // Written under the holder's lock so readers locking it see the new asset; the tag and
        // state updates run after release.
        synchronized (owner.resultHolder) {
            owner.resultHolder.asset = asset;
        }

        owner.setAdIdTag(tag, true);
        owner.adIdState.setValue(Boolean.TRUE);
    }
}
