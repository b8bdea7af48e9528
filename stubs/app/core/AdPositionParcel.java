// Stand-in for a Mobile Ads SDK internal parcel; it carries nothing here.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes nothing to a Parcel and reads nothing back, so each unparcelled instance is a new empty
 * one and the two sides stay in step at zero bytes.
 */
public class AdPositionParcel implements Parcelable {
    public static final Parcelable.Creator<AdPositionParcel> CREATOR = new Parcelable.Creator<AdPositionParcel>() {
        @Override
        public AdPositionParcel createFromParcel(Parcel source) {
            return new AdPositionParcel();
        }

        @Override
        public AdPositionParcel[] newArray(int size) {
            return new AdPositionParcel[size];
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
