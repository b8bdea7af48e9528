/*
 * Carries a discontinuity index with old and new TrackSample positions and forwards them to each
 * PlayerListener it accepts.
 */
package app.core;

public final class PairedConsumer implements ValueConsumer {
    public final int index;
    public final TrackSample oldPosition;
    public final TrackSample newPosition;

    @Override
    public final void accept(Object obj) {
        // Any object that isn't a PlayerListener fails this cast with ClassCastException.
        PlayerListener listener = (PlayerListener) obj;
        int counter = ArrayUtils3.SDK_INT;
        listener.onPositionDiscontinuity(this.oldPosition, this.newPosition, this.index);
    }

    public PairedConsumer(int i, TrackSample trackSample, TrackSample trackSample2) {
        this.index = i;
        this.oldPosition = trackSample;
        this.newPosition = trackSample2;
    }
}
