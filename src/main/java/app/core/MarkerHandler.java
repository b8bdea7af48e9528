/*
 * Listens for visibility changes of an ad view. When the snapshot is fullscreen and the owner has
 * a previous request, it marks this handler's key as ready and replays that request through the
 * owner's refresh.
 */
package app.core;

public final class MarkerHandler implements ActiveViewListener {

    public final AdController owner;
    public final String key;

    public MarkerHandler(AdController owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onVisibilityChanged(LayoutSnapshot snapshot) {
        // With the flag on, events are serialized on this handler and skipped when there is no
        // lastRequest; with it off there is no lock.
        if (Config2.instance.flags.getValue(FeatureFlags.SYNCHRONIZED_VIEW_EVENTS)) {
            synchronized (this) {
                if (snapshot.fullscreen) {
                    if (this.owner.lastRequest == null) {
                        return;
                    }

                    // The key is recorded before refresh runs, so refresh already sees it as
                    // ready.
                    this.owner.readyKeys.put(key, true);
                    // The stored request's target, params and extras are reused, with true passed
                    // as the last argument.
                    this.owner.refresh(this.owner.lastRequest.getTarget(), this.owner.lastRequest.getParams(), this.owner.lastRequest.getExtras(), true);
                }
            }
        } else {
            // Same steps as the locked branch, but lastRequest is read again on each access
            // without holding a lock.
            if (snapshot.fullscreen && this.owner.lastRequest != null) {
                this.owner.readyKeys.put(key, true);
                this.owner.refresh(this.owner.lastRequest.getTarget(), this.owner.lastRequest.getParams(), this.owner.lastRequest.getExtras(), true);
            }
        }
    }
}
