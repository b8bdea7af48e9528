package app.core;

/** A track selection that a media period's streams are chosen by. */
public interface StreamSelector extends TrackSelection {
}
