/*
 * Turns one track group into a list with one RankedCandidate per track. Each candidate carries the
 * group index, the formats, its track index, the source, that track's support value and the label.
 */
package app.core;

import java.util.List;

public final class ResultCollector2 implements ResultFactory {
    public final MethodDefinition source;
    public final String label;

    @Override
    public final List createTrackSelection(int groupIndex, TrackFormats trackFormats, int[] formatSupport) {
        ListBuilder4 listBuilder4 = new ListBuilder4();
        int trackIndex = 0;
        while (true) {
            // formatSupport needs at least tracks.length entries or the lookup throws. Three
            // tracks give candidates for indices 0, 1 and 2; no tracks give an empty list.
            if (trackIndex >= trackFormats.tracks.length) {
                return listBuilder4.build();
            }
            listBuilder4.addValue(new RankedCandidate(groupIndex, trackFormats, trackIndex, this.source, formatSupport[trackIndex], this.label));
            trackIndex++;
        }
    }

    public ResultCollector2(MethodDefinition methodDefinition, String label) {
        this.source = methodDefinition;
        this.label = label;
    }
}
