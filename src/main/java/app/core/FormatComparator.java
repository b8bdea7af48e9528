/*
 * Holds the comparator that sorts formats by bitrate, highest first.
 */
package app.core;

import java.util.Comparator;

/** Orders track formats by decreasing bitrate, as a track selection lists its tracks (best first). */
public final class FormatComparator {
    /**
     * For example, bitrates 500000 and 300000 give a negative result, so the first format sorts
     * first.
     */
    public static final Comparator<Format> ORDER = (first, second) -> second.bitrate - first.bitrate;

    private FormatComparator() {
    }
}
