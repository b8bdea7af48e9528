package app.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads ad format settings parcel: it keeps the format's three limits (not parcelled). */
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

    /** How many requests a pool key may have outstanding before more are refused (the format's request limit). */
    public int maxAttempts;
    public int cacheLimit;
    public int timeout;
    /** The format's first string setting, handed to its request pipeline as the order tag (which flag means what is not known). */
    public String value;

    public FormatConfig(Context context, AdFormat2 format, int requestLimit, int cacheLimit, int timeout,
            String settingA, String settingB, String settingC) {
        this.maxAttempts = requestLimit;
        this.cacheLimit = cacheLimit;
        this.timeout = timeout;
        this.value = settingA;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and CREATOR builds a default object, so the limits and value are lost across
     * a parcel, unlike a full Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
