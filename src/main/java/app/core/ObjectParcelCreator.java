/*
 * Parcelable creator that rebuilds TitledUrl objects from a Parcel and allocates TitledUrl arrays
 * of the requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return new TitledUrl (parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TitledUrl [size];
  }
}
