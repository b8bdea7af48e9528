/*
 * Copies the chosen track indexes, sorts them by bitrate from highest to lowest and keeps each
 * one's Format, so position 0 always names the highest-bitrate track.
 */
package app.core;

import java.util.Arrays;

/**
 * A selection of tracks from one track group: the chosen indexes, ordered by decreasing bitrate,
 * and their formats.
 */
public abstract class BaseIndexSelector {
    public final TrackFormats group;
    public final int length;
    public final int[] tracks;
    public final Format[] formats;
    public final int type;

    public BaseIndexSelector(TrackFormats group, int[] tracks, int type) {
        Preconditions2.checkState(tracks.length > 0);
        this.group = group;
        this.type = type;
        this.length = tracks.length;
        // Boxed into Integer[] because Arrays.sort takes a comparator only for object arrays; for
        // indexes {0, 2} with bitrates 100 and 300 the order becomes {2, 0}.
        Integer[] order = new Integer[length];
        for (int i = 0; i < length; i++) {
            order[i] = tracks[i];
        }
        Arrays.sort(order, (a, b) -> Integer.compare(group.tracks[b].bitrate, group.tracks[a].bitrate));
        this.tracks = new int[length];
        this.formats = new Format[length];
        for (int i = 0; i < length; i++) {
            this.tracks[i] = order[i];
            this.formats[i] = group.tracks[order[i]];
        }
    }

    public final int getIndexInTrackGroup(int index) {
        return tracks[index];
    }

    public final Format getFormat(int index) {
        return formats[index];
    }
}
