package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Play services sign-in internal: the answer to resolving an account; it carries nothing.
public final class ResolveAccountResponse implements Parcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new Parcelable.Creator<ResolveAccountResponse>() {
        @Override
        public ResolveAccountResponse createFromParcel(Parcel in) {
            return new ResolveAccountResponse();
        }

        @Override
        public ResolveAccountResponse[] newArray(int size) {
            return new ResolveAccountResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
