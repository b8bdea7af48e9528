package app.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads ad format settings parcel: it carries nothing. */
public final class FormatConfig implements Parcelable {
    public static final Parcelable.Creator<FormatConfig> CREATOR = new Parcelable.Creator<FormatConfig>() {
        @Override
        public FormatConfig createFromParcel(Parcel source) {
            return new FormatConfig();
        }

        @Override
        public FormatConfig[] newArray(int size) {
            return new FormatConfig[size];
        }
    };

    public FormatConfig() {
    }

    public FormatConfig(Context context, AdFormat2 format, int requestLimit, int cacheLimit, int timeout,
            String settingA, String settingB, String settingC) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
