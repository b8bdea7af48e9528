// Stand-in for a Mobile Ads SDK internal: its binder parcel helpers (those of ParcelUtils2 and a few more).
package app.core;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils extends ParcelUtils2 {
    public static final int FLAGS = 0;
    public static final int FLAG_NONE = 0;
    public static final ClassLoader classLoader = ParcelUtils.class.getClassLoader();

    /** Booleans go across the binder as the int 1 or 0. */
    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void finishRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeWrapper(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }
}
