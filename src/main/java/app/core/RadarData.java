/*
 * Collection of radar data sets that answers size questions by walking every set: which one has
 * the most values and how many values there are in all.
 */
package app.core;

/** The data sets of a radar chart. */
public class RadarData extends SeriesList<RadarDataSet> {
    public RadarData(RadarDataSet... dataSets) {
        super(dataSets);
    }

    /** The data set with the most values (the first of them on a tie), or null when there is none. */
    public RadarDataSet getMaxEntryCountSet() {
        RadarDataSet max = null;
        for (RadarDataSet set : dataSets) {
            if (max == null || set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }

    /**
     * Another name for getMaxEntryCountSet, with the same tie and null rules.
     */
    public RadarDataSet getLargestDataSet() {
        return getMaxEntryCountSet();
    }

    /** The number of values over all data sets. */
    public int getEntryCount() {
        // Zero when there are no sets.
        int count = 0;
        for (RadarDataSet set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
