package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Mobile Ads SDK's signal listener parcel sent to the signal generator: it carries nothing. */
public final class SignalListener implements Parcelable {
    public static final Parcelable.Creator<SignalListener> CREATOR = new Parcelable.Creator<SignalListener>() {
        @Override
        public SignalListener createFromParcel(Parcel source) {
            return new SignalListener();
        }

        @Override
        public SignalListener[] newArray(int size) {
            return new SignalListener[size];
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
