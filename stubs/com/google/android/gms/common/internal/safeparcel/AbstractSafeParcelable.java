package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/** Stand-in for Play services' safe-parcelable base: subclasses write their own fields. */
public abstract class AbstractSafeParcelable implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
