/*
 * Parcelable creator that rebuilds OverlayParams from a parcel and makes correctly typed
 * OverlayParams arrays for unparceling.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverlayParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new OverlayParams(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new OverlayParams[i];
    }
}
