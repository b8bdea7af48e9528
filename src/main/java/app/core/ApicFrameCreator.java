/*
 * Lets the platform rebuild ApicFrame objects from a parcel and size arrays of them. The ApicFrame
 * constructor must read fields in the order they were written.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Rebuilds an ApicFrame from a parcel. */
public final class ApicFrameCreator implements Parcelable.Creator<ApicFrame> {
    @Override
    public final ApicFrame createFromParcel(Parcel in) {
        return new ApicFrame(in);
    }

    @Override
    public final ApicFrame[] newArray(int size) {
        return new ApicFrame[size];
    }
}
