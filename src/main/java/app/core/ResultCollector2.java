package app.core;

import java.util.List;

public final class ResultCollector2 implements ResultFactory {
    public final MethodDefinition source;
    public final String label;

    @Override
    public final List createTrackSelection(int n, TrackFormats trackFormats, int[] array) {
        MethodDefinition methodDefinition = this.source;
        String string = this.label;
        int mode = MethodUtils.mode;
        ListBuilder4 listBuilder4 = new ListBuilder4();
        int i = 0;
        while (true) {
            int version = trackFormats.version;
            if (i >= trackFormats.tracks.length) {
                return listBuilder4.build();
            }
            listBuilder4.addValue(new RankedCandidate(n, trackFormats, i, methodDefinition, array[i], string));
            i++;
        }
    }

    public ResultCollector2(MethodDefinition methodDefinition, String label) {
        this.source = methodDefinition;
        this.label = label;
    }
}
