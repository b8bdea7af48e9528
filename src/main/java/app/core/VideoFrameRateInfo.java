/*
 * Parcelable metadata entry holding a capture frame rate and an SVC temporal layer count; it adds
 * nothing to a metadata builder.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoFrameRateInfo implements MetadataEntry {
    public static final Parcelable.Creator<VideoFrameRateInfo> CREATOR = new VideoFrameRateInfoCreator();
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public VideoFrameRateInfo(Parcel parcel) {
        // Reads in the same order writeToParcel writes: the float first, then the int.
        this.captureFrameRate = parcel.readFloat();
        this.svcTemporalLayerCount = parcel.readInt();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || VideoFrameRateInfo.class != obj.getClass()) {
            return false;
        }
        VideoFrameRateInfo that = (VideoFrameRateInfo) obj;
        // Both fields are compared exactly, with no tolerance on the frame rate.
        if (this.captureFrameRate != that.captureFrameRate || this.svcTemporalLayerCount != that.svcTemporalLayerCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from 17 * 31 = 527; for example, rate 0.0 and count 2 give (0 + 527) * 31 + 2 =
        // 16339.
        return ((Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31) + this.svcTemporalLayerCount;
    }

    @Override
    public final void populateMetadata(MediaMetadataBuilder builder) {
    }

    @Override
    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order must match the parcel constructor, or reading back mixes up the two fields.
        parcel.writeFloat(this.captureFrameRate);
        parcel.writeInt(this.svcTemporalLayerCount);
    }

    @Override
    public final int describeContents() {
        // Zero, because no file descriptors are written.
        return 0;
    }

    public VideoFrameRateInfo(float f, int i) {
        this.captureFrameRate = f;
        this.svcTemporalLayerCount = i;
    }
}
