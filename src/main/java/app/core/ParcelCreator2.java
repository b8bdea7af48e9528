/*
 * Parcelable creator that rebuilds ParcelableData from a Parcel and allocates typed ParcelableData
 * arrays.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new ParcelableData(parcel);
  }

  @Override
  public final Object[] newArray(int i2) {
    return new ParcelableData[i2];
  }
}
