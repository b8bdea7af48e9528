package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for Play services' ads signal service response: a version, the signal bytes and a status.
public final class GassResponse implements Parcelable {
    public static final Parcelable.Creator<GassResponse> CREATOR = new Parcelable.Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel parcel) {
            return new GassResponse(parcel.readInt(), parcel.createByteArray(), parcel.readInt());
        }

        @Override
        public GassResponse[] newArray(int size) {
            return new GassResponse[size];
        }
    };

    public final int versionCode;
    public final byte[] signalBytes;
    public final int status;

    public GassResponse(int versionCode, byte[] signalBytes, int status) {
        this.versionCode = versionCode;
        this.signalBytes = signalBytes;
        this.status = status;
    }

    /** The answer the service sent; the stand-in never has one, so it is the error marker. */
    public GassSignals getSignals() {
        return GassSignals.newBuilder().setTimeoutMillis(32768L).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeByteArray(signalBytes);
        dest.writeInt(status);
    }
}
