// Stand-in for Play services' SafeParcelable: a Parcelable whose parcel layout its annotations describe.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    @interface Class {
        String creator();
    }

    @interface Constructor {
    }

    @interface Field {
        int id();

        String getter() default "";

        String type() default "";
    }

    @interface Param {
        int id();
    }

    @interface Reserved {
        int[] value();
    }

    @interface VersionField {
        int id();
    }
}
