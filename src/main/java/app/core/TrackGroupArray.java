/*
 * Holds a fixed list of TrackFormats with value equality. The constructor copies the given formats
 * and compares every pair, logging an error for each identical pair but keeping the duplicates.
 * equals compares length and lists, and hashCode is computed from the list once, then cached.
 */
package app.core;

public final class TrackGroupArray {
    /**
     * Shared instance holding no groups.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    /**
     * Zero means not yet computed, so a list whose hash is 0 is rehashed on every call.
     */
    public int cachedHash;
    public final PipelineList groups;
    public final int length;

    static {
        Integer.toString(0, 36);
    }

    public TrackGroupArray(TrackFormats... formats) {
        this.groups = PipelineList.copyOf(formats);
        this.length = formats.length;
        // The pairwise check is quadratic: 4 groups take 6 comparisons.
        for (int i = 0; i < this.groups.size(); i++) {
            for (int i2 = i + 1; i2 < this.groups.size(); i2++) {
                if (this.groups.get(i).equals(this.groups.get(i2))) {
                    Logger.error("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackFormats get(int i) {
        return (TrackFormats) this.groups.get(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.groups.equals(trackGroupArray.groups);
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i == 0) {
            i = this.groups.hashCode();
            this.cachedHash = i;
        }
        return i;
    }
}
