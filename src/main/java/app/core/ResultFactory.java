/*
 * Callback that turns one track group's formats and their support levels into selection
 * candidates.
 */
package app.core;

import java.util.List;

/** Builds the track selection candidates for one track group. */
public interface ResultFactory {
    List createTrackSelection(int groupIndex, TrackFormats trackFormats, int[] formatSupport);
}
