/*
 * Immutable record of a named range with min and max bounds, a percent and a count; it is
 * compared, hashed and printed over all five fields.
 */
package app.core;

import com.google.android.gms.common.internal.Objects;

public final class RangeStat {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RangeStat) {
          RangeStat statsPublisher2Info = (RangeStat) o;
          // Double.compare treats two NaN percents as equal and 0.0 and -0.0 as different, while
          // == on the bounds does the reverse.
          return Objects.equal(this.name, statsPublisher2Info.name) && this.maxBound == statsPublisher2Info.maxBound && this.minBound == statsPublisher2Info.minBound && this.count == statsPublisher2Info.count && Double.compare(this.percent, statsPublisher2Info.percent) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count));
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("name", this.name).add("minBound", this.minBound).add("maxBound", this.maxBound).add("percent", this.percent).add("count", this.count).toString();
    }

    public RangeStat(String publisherType, double min, double max, double percentile, int count) {
        this.name = publisherType;
        this.minBound = min;
        this.maxBound = max;
        this.percent = percentile;
        this.count = count;
    }
}
