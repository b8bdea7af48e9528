package app.core;

/**
 * Callback that ignores the boolean it receives and makes its owner apply its current state again
 * through update(owner.state).
 */
public final class ConsentListenerAdapter implements ConsentCallback {
    public final PlaybackHost owner;

    @Override
    public final void onChanged(boolean z) {
        this.owner.update(this.owner.state);
    }

    public ConsentListenerAdapter(PlaybackHost playbackHost) {
        this.owner = playbackHost;
    }
}
