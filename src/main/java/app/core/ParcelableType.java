/*
 * Marker interface with a Parcelable type parameter and no methods.
 */
package app.core;

import android.os.Parcelable;

public interface ParcelableType<T extends Parcelable> {
}
