/*
 * SparseArray of Parcelable values that can be written to and rebuilt from a Parcel. Writing puts
 * the count, then all keys as one int array, then all values as one Parcelable array. The Parcel
 * constructor reads them back in that same order, so both sides must change together.
 */
package app.core;

import android.os.Parcelable;

public class ParcelableSparseArray extends android.util.SparseArray<Parcelable> implements Parcelable
{
	public int describeContents() {
		return 0;
	}

	public void writeToParcel(android.os.Parcel p, int flags) {
		int size = size();
		final int[] keys = new int[size];
		final Parcelable[] val = new Parcelable[size];
		for (int n = 0; n < size; n++) {
			keys[n] = keyAt(n);
			val[n] = valueAt(n);
		}
		p.writeInt(size);
		// Keys and values share indices, so entry n is rebuilt as keys[n] mapped to val[n].
		p.writeIntArray(keys);
		p.writeParcelableArray(val, flags);
	}

	public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new Parcelable.ClassLoaderCreator<ParcelableSparseArray>() {
		public ParcelableSparseArray[] newArray(int size) {
			return new ParcelableSparseArray[size];
		}

		public ParcelableSparseArray createFromParcel(android.os.Parcel p, ClassLoader loader) {
			return new ParcelableSparseArray(p, loader);
		}

		public ParcelableSparseArray createFromParcel(android.os.Parcel p) {
			return new ParcelableSparseArray(p, null);
		}
	};

	public ParcelableSparseArray(android.os.Parcel p, ClassLoader loader) {
		int size = p.readInt();
		final int[] keys = new int[size];
		p.readIntArray(keys);
		// The CREATOR's loader resolves value classes here; the one-argument createFromParcel
		// passes null.
		final Parcelable[] val = p.readParcelableArray(loader);
		for (int n = 0; n < size; n++) {
			put(keys[n], val[n]);
		}
	}

	public ParcelableSparseArray() {}
}
