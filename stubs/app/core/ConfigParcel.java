// Stand-in for a Mobile Ads SDK internal parcel; it carries nothing here.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigParcel implements Parcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new Parcelable.Creator<ConfigParcel>() {
        @Override
        public ConfigParcel createFromParcel(Parcel source) {
            return new ConfigParcel();
        }

        @Override
        public ConfigParcel[] newArray(int size) {
            return new ConfigParcel[size];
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
