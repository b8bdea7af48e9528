package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the Play services sign-in result parcel: it carries nothing (nothing signs in here). */
public final class SignInResult implements Parcelable {
    public static final Parcelable.Creator<SignInResult> CREATOR = new Parcelable.Creator<SignInResult>() {
        @Override
        public SignInResult createFromParcel(Parcel source) {
            return new SignInResult();
        }

        @Override
        public SignInResult[] newArray(int size) {
            return new SignInResult[size];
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
