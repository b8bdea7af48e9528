// Stand-in for a Mobile Ads SDK internal: its binder parcel helpers (those of ParcelUtils2 and a few more).
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils extends ParcelUtils2 {
    public static final int FLAGS = 0;
    public static final int FLAG_NONE = 0;
    /** The flags parcelables are written with, under their callers' names. */
    public static final int DEFAULT_FLAGS = 0;
    public static final int FLAG_DEFAULT = 0;
    public static final int WRITE_FLAGS = 0;
    public static final int flag = 0;
    public static final int parcelFlags = 0;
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

    /** A binder interface argument goes as its strong binder. */
    public static void writeParcelable(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void writeWrapper(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    public static void writeBinder(Parcel parcel, IInterface value) {
        writeInterface(parcel, value);
    }

    // ---- the end of a call's arguments, under its callers' names: no data may be left unread ----

    public static void assertFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkFullyRead(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkHeader(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void checkNoDataLeft(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceInterface(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void enforceNoDataLeft(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void finishReading(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    public static void readEnd(Parcel parcel) {
        enforceNoDataAvail(parcel);
    }

    /** A parcelable written with its presence flag: 1 then its fields, or 0 for none. */
    public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    // ---- writing a parcelable with its presence flag ----

    private static void writeFlagged(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
        } else if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            writeBinderValue(parcel, value);
        }
    }

    public static void write(Parcel parcel, Object value) {
        writeFlagged(parcel, value);
    }

    public static void writeBundle(Parcel parcel, Object value) {
        writeFlagged(parcel, value);
    }

    public static void writeIntent(Parcel parcel, Object value) {
        writeFlagged(parcel, value);
    }

    public static void writeTo(Parcel parcel, Object value) {
        writeFlagged(parcel, value);
    }

    public static void writeAdError(Parcel parcel, Object value) {
        writeFlagged(parcel, value);
    }

    public static void writeTypedParcelable(Parcel parcel, Object value) {
        writeFlagged(parcel, value);
    }

    public static void writeCacheRequest(Parcel parcel, Object value) {
        writeFlagged(parcel, value);
    }

    // ---- writing a binder (an interface's binder, or none) ----

    private static void writeBinderValue(Parcel parcel, Object value) {
        if (value instanceof IInterface) {
            parcel.writeStrongBinder(((IInterface) value).asBinder());
        } else if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else if (value instanceof Parcelable) {
            writeFlagged(parcel, value);
        } else {
            parcel.writeStrongBinder(null);
        }
    }

    public static void writeStrongInterface(Parcel parcel, Object value) {
        writeBinderValue(parcel, value);
    }

    public static void writeBinderObject(Parcel parcel, Object value) {
        writeBinderValue(parcel, value);
    }

    public static void writeObject(Parcel parcel, Object value) {
        writeBinderValue(parcel, value);
    }

    public static void writeObjectWrapper(Parcel parcel, Object value) {
        writeBinderValue(parcel, value);
    }

    public static void writeResult(Parcel parcel, Object value) {
        writeBinderValue(parcel, value);
    }

    public static void writeValue(Parcel parcel, Object value) {
        writeBinderValue(parcel, value);
    }

    public static void writeStrongBinder(Parcel parcel, Object value) {
        writeBinderValue(parcel, value);
    }

    public static void writeAdBuilder(Parcel parcel, Object value) {
        writeBinderValue(parcel, value);
    }
}
