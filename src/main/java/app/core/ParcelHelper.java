/*
 * Static helpers for reading and writing Parcel data; most of them pass straight through to
 * ParcelUtils or ParcelUtils2.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // A leading int of 0 marks a null object. Any other value means the creator reads the
        // object that follows, which matches the leading 1 that writeParcelable writes.
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel out, Parcelable parcelable) {
        // The parcelable must not be null: the 1 flag is written unconditionally and writeToParcel
        // is then called on it.
        out.writeInt(1);
        parcelable.writeToParcel(out, 0);
    }

    static {
        ParcelHelper.class.getClassLoader();
    }

    /** The end of a call's arguments: no data may be left unread. */
    public static void finish(Parcel parcel) {
        ParcelUtils2.enforceNoDataAvail(parcel);
    }

    public static void finishRead(Parcel parcel) {
        ParcelUtils2.enforceNoDataAvail(parcel);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any non-zero int reads as true, so a written 2 also gives true.
        return parcel.readInt() != 0;
    }

    public static boolean readFlag(Parcel parcel) {
        return readBoolean(parcel);
    }

    /** The boolean argument true (1). */
    public static void writeToken(Parcel parcel) {
        parcel.writeInt(1);
    }

    public static void writeBundle(Parcel parcel, Object value) {
        ParcelUtils.write(parcel, value);
    }

    public static void writeTo(Parcel parcel, Object value) {
        ParcelUtils.write(parcel, value);
    }

    public static void writeTypedObject(Parcel parcel, Object value) {
        ParcelUtils.write(parcel, value);
    }

    public static void writeStrongBinder(Parcel parcel, Object value) {
        ParcelUtils.writeStrongInterface(parcel, value);
    }

    public static void writeStrongInterface(Parcel parcel, Object value) {
        ParcelUtils.writeStrongInterface(parcel, value);
    }
}
