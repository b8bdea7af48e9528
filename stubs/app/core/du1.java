package app.core;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the Play services parcel helper that writes an interface as its binder. */
public final class du1 {

    private du1() {
    }

    public static void try_(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
