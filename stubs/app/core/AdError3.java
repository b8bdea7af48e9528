// Stand-in for a Mobile Ads SDK internal: the parcel of an ad error (code, message, domain, cause).
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class AdError3 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ResponseInfoCreator();

    public final int code;
    public final String message;
    public final String domain;
    public final AdError3 cause;
    public final IBinder binder;

    public AdError3(int code, String message, String domain, AdError3 cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    public String getMessage() {
        return message;
    }

    public AdError2 toAdError() {
        return new AdError2(code, message, domain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing in this stub, so the code, message, domain and cause do not cross a parcel,
     * unlike the SDK's error parcel, which writes them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public Object data;

    public int value;
}
