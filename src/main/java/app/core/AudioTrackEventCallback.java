/*
 * Turns AudioTrack stream events into a wake-up of the renderer's pipeline step, for the track the
 * owner's sink currently holds. Both callbacks run the same guard chain: events from any other
 * track, a sink with no forwarder, a sink not yet synced or a renderer with no callback are
 * dropped without effect.
 */
package app.core;

import android.media.AudioTrack;

public final class AudioTrackEventCallback extends AudioTrack.StreamEventCallback {
    public final AudioSinkOwner owner;

    public AudioTrackEventCallback(AudioSinkOwner owner, AudioSinkState state) {
        this.owner = owner;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int sizeInFrames) {
        AudioTrack track = owner.sink.track;
        // Drops events from a track no longer held by the sink; equals is called on the event's
        // track, so a null sink track just fails the match.
        if (!audioTrack.equals(track)) {
            return;
        }
        AudioSinkState sink = owner.sink;
        AudioSinkErrorForwarder forwarder = sink.forwarder;
        if (forwarder == null) {
            return;
        }
        if (!sink.synced) {
            return;
        }
        PipelineStep callback = forwarder.renderer.callback;
        if (callback == null) {
            return;
        }
        // wakeUp is the only effect; no frames are written here.
        callback.wakeUp();
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        AudioTrack track = owner.sink.track;
        if (!audioTrack.equals(track)) {
            return;
        }
        AudioSinkState sink = owner.sink;
        AudioSinkErrorForwarder forwarder = sink.forwarder;
        if (forwarder == null) {
            return;
        }
        if (!sink.synced) {
            return;
        }
        PipelineStep callback = forwarder.renderer.callback;
        if (callback == null) {
            return;
        }
        // Tear-down wakes the same step that a data request does.
        callback.wakeUp();
    }
}
