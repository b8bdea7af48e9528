// Stand-in for a Mobile Ads SDK internal parcel; it carries nothing here.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class AdInfoHolder implements Parcelable {
    public static final Parcelable.Creator<AdInfoHolder> CREATOR = new Parcelable.Creator<AdInfoHolder>() {
        @Override
        public AdInfoHolder createFromParcel(Parcel source) {
            // Reads nothing from source, so the parcel's read position stays where it was.
            return new AdInfoHolder();
        }

        @Override
        public AdInfoHolder[] newArray(int size) {
            return new AdInfoHolder[size];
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
