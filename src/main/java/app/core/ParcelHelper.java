package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading 0 means null. writeParcelable always writes 1 before the body, so the two
        // methods must stay paired.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel out, Parcelable parcelable) {
        out.writeInt(1);
        parcelable.writeToParcel(out, 0);
    }

    static {
        ParcelHelper.class.getClassLoader();
    }
}
