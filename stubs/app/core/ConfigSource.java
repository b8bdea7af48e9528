// Stand-in for a Mobile Ads SDK internal: the SDK version parcel (name, numbers and flags).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigSource implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DataCreator();

    public final String name;
    public final int firstNumber;
    public final int secondNumber;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public ConfigSource(String name, int firstNumber, int secondNumber, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.versionString = name;
        this.adUnitId = name;
        this.config = name;
        this.context = name;
        this.source = name;
        this.version = secondNumber;
        this.sdkVersion = secondNumber;
        this.debugEnabled = firstFlag;
    }

    // Other names the callers use for the same values: the version string (name), the client
    // version number (secondNumber) and the client-build flag (firstFlag).
    public final String versionString;
    public final String adUnitId;
    public final String config;
    public final String context;
    public final String source;
    public final int version;
    public final int sdkVersion;
    public final boolean debugEnabled;

    public ConfigSource(int firstNumber, int secondNumber, boolean firstFlag, boolean secondFlag, boolean unused) {
        this(firstNumber + "." + secondNumber, firstNumber, secondNumber, firstFlag, secondFlag);
    }

    /** The version parcel of this SDK (the client version its flags are compared against). */
    public static ConfigSource getId() {
        return new ConfigSource(0, 231004000, true, false, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public boolean localMode;

    public Object mode;

    public String majorVersion;

    public Object minorVersion;

    public String value;

    public String appId;

    public String versionName;
}
