/*
 * Parcelable creator: createFromParcel defers to VideoFrameRateInfo's Parcel constructor, and
 * newArray returns a null-filled array of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class VideoFrameRateInfoCreator implements Parcelable.Creator<VideoFrameRateInfo> {
    @Override
    public final VideoFrameRateInfo createFromParcel(Parcel parcel) {
        return new VideoFrameRateInfo(parcel);
    }

    @Override
    public final VideoFrameRateInfo[] newArray(int size) {
        return new VideoFrameRateInfo[size];
    }
}
