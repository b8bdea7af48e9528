package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads SDK's parcel of sensor readings: read from a parcel, it carries nothing. */
public final class SensorParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new SensorParcelCreator();

    public SensorParcel(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
