/*
 * Exposes a track group, the number of selected tracks, their formats, and conversions between
 * positions in the selection and positions in the group.
 */
package app.core;

/** A selection of tracks from one track group. */
public interface TrackSelection {
    TrackFormats getTrackGroup();

    int length();

    Format getFormat(int index);

    int getSelectedIndexInTrackGroup(int index);

    int indexOf(int indexInTrackGroup);
}
