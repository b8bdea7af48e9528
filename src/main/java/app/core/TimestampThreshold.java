/*
 * Date validator that accepts timestamps at or after a fixed millisecond bound. It is parcelled as
 * a single long.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class TimestampThreshold implements MonthRange.DateValidator {
    public static final Parcelable.Creator<TimestampThreshold> CREATOR = new Parcelable.Creator<TimestampThreshold>() {
        @Override 
        public final TimestampThreshold createFromParcel(Parcel parcel) {
            // Reads the one long that writeToParcel writes, so both sides must keep that single
            // field in step.
            return new TimestampThreshold(parcel.readLong());
        }

        @Override 
        public final TimestampThreshold[] newArray(int i) {
            return new TimestampThreshold[i];
        }
    };
    public final long timestampMillis;

    public TimestampThreshold(long j) {
        this.timestampMillis = j;
    }

    @Override
    public boolean isValid(long j) {
        // The bound is inclusive: with a bound of 1000, 1000 and 1001 pass and 999 fails.
        return j >= this.timestampMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimestampThreshold)) {
            return false;
        }
        // Equality depends only on the bound, matching hashCode.
        return this.timestampMillis == ((TimestampThreshold) obj).timestampMillis;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding the boxed bound, so equal bounds give equal hashes.
        return Arrays.hashCode(new Object[] {Long.valueOf(this.timestampMillis)});
    }

    @Override 
    public int describeContents() {
        return 0;
    }

    @Override 
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.timestampMillis);
    }
}
