package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads location info parcel: it carries nothing. */
public final class GpsInfo implements Parcelable {
    public static final Parcelable.Creator<GpsInfo> CREATOR = new Parcelable.Creator<GpsInfo>() {
        @Override
        public GpsInfo createFromParcel(Parcel source) {
            return new GpsInfo();
        }

        @Override
        public GpsInfo[] newArray(int size) {
            return new GpsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
