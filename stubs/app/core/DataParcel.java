package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

// Stand-in for a Play services parcel of data: it carries one bundle.
public final class DataParcel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new DataParcelCreator();
    public final Bundle data;

    public DataParcel(Parcel parcel) {
        this.data = parcel.readBundle(DataParcel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }
}
