package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads SDK's signal request parcel sent to the signal generator: it carries nothing. */
public final class SignalServiceRequest implements Parcelable {
    public static final Parcelable.Creator<SignalServiceRequest> CREATOR = new Parcelable.Creator<SignalServiceRequest>() {
        @Override
        public SignalServiceRequest createFromParcel(Parcel source) {
            return new SignalServiceRequest();
        }

        @Override
        public SignalServiceRequest[] newArray(int size) {
            return new SignalServiceRequest[size];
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
