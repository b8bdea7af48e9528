package com.google.android.gms.common.internal.safeparcel;

/** Stand-in for Play services' safe-parcelable base: subclasses write their own fields. */
public abstract class AbstractSafeParcelable implements SafeParcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
