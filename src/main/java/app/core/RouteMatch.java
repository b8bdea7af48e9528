/*
 * Every constructor ends in the five-argument one, with -1 for ad indices that do not apply.
 * withPeriodUid reuses this object when the uid is equal. equals and hashCode compare the period
 * uid, ad group, ad index, window sequence number and next ad group, so the alias fields add
 * nothing to identity.
 */
package app.core;

/**
 * The id of a media period (ExoPlayer MediaPeriodId-like): the uid of the period it belongs to,
 * for an ad its ad group and its index in the group, the sequence number of its window, and the
 * next ad group after it. Its users read these under several names (key and target are the period
 * uid; width and index the ad group; height and subIndex the ad's index in it; timestamp and
 * routeId the window sequence number; extra the next ad group); the object is immutable, so the
 * names always agree.
 */
public final class RouteMatch {
    public final Object periodUid;
    public final Object key;
    public final Object target;
    public final int width;
    public final int index;
    public final int height;
    public final int subIndex;
    public final long timestamp;
    public final long routeId;
    public final int extra;

    public RouteMatch(Object periodUid) {
        // -1 for every number gives a content period with no window sequence number, and
        // hasDimensions then returns false.
        this(periodUid, -1, -1, -1L, -1);
    }

    /** The id of the same period as a base id. */
    public RouteMatch(RouteInfo info) {
        this(info.periodUid);
    }

    public RouteMatch(Object periodUid, long windowSequenceNumber) {
        // A content period in a known window: only the window sequence number is set.
        this(periodUid, -1, -1, windowSequenceNumber, -1);
    }

    public RouteMatch(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.key = periodUid;
        this.target = periodUid;
        this.width = adGroupIndex;
        this.index = adGroupIndex;
        this.height = adIndexInAdGroup;
        this.subIndex = adIndexInAdGroup;
        this.timestamp = windowSequenceNumber;
        this.routeId = windowSequenceNumber;
        this.extra = nextAdGroupIndex;
    }

    /** Whether the period plays an ad. */
    public boolean hasDimensions() {
        return width != -1;
    }

    public boolean hasIndex() {
        return hasDimensions();
    }

    public RouteMatch withPeriodUid(Object newPeriodUid) {
        // periodUid must be non-null here and in equals and hashCode, or they throw
        // NullPointerException.
        return periodUid.equals(newPeriodUid) ? this : new RouteMatch(newPeriodUid, width, height, timestamp, extra);
    }

    public RouteMatch copyWithPeriodUid(Object newPeriodUid) {
        return withPeriodUid(newPeriodUid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteMatch)) {
            return false;
        }
        RouteMatch other = (RouteMatch) o;
        return periodUid.equals(other.periodUid) && width == other.width && height == other.height
                && timestamp == other.timestamp && extra == other.extra;
    }

    @Override
    public int hashCode() {
        int result = 527 + periodUid.hashCode();
        result = 31 * result + width;
        result = 31 * result + height;
        // The cast keeps only the low 32 bits of the window sequence number, so e.g. 1 and
        // 4294967297 hash alike while equals still tells them apart.
        result = 31 * result + (int) timestamp;
        return 31 * result + extra;
    }
}
