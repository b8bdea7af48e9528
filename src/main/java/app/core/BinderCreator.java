/*
 * Parcelable creator that wraps the strong binder read from a parcel in a new BinderProxy, and
 * makes BinderProxy arrays of the requested length.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        return new BinderProxy(binder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderProxy[i];
    }
}
