// Stand-in for the media player's audio sink (part of the audio renderer stand-in): it keeps its
// configuration, the track it would write to (none) and the forwarder of its errors.
package app.core;

import android.media.AudioTrack;

public class AudioSinkState {
    public final SinkConfig config;
    public AudioTrack track;
    public AudioSinkErrorForwarder forwarder;
    /** Whether the sink is synced with its track; it never is without one. */
    public boolean synced;

    public AudioSinkState(SinkConfig config) {
        this.config = config;
    }
}
