package app.core;

/** Told of what the audio track's position tracker notices. */
public interface AudioTrackListener {
}
