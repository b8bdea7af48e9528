/*
 * Rebuilds an AdValueParcel from a SafeParcel-encoded Parcel by reading fields by id until the
 * object's end position.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ValueParcelCreator implements Parcelable.Creator<AdValueParcel> {

	@Override
	public final AdValueParcel createFromParcel(Parcel parcel) {
		// The returned value is the end position of this object's data, which bounds the loop
		// below.
		int validateHeader = SafeParcelReader.validateObjectHeader(parcel);
		String stringValue = null;
		long longValue = 0;
		int valueInt = 0;
		int valueInt2 = 0;
		while (parcel.dataPosition() < validateHeader) {
			int readHeader = SafeParcelReader.readHeader(parcel);
			// Ids 1 and 2 are ints, 3 is a string and 4 is a long. Absent fields keep 0 or null.
			switch (SafeParcelReader.getFieldId(readHeader)) {
				case 1:
					valueInt = SafeParcelReader.readInt(parcel, readHeader);
					break;
				case 2:
					valueInt2 = SafeParcelReader.readInt(parcel, readHeader);
					break;
				case 3:
					stringValue = SafeParcelReader.createString(parcel, readHeader);
					break;
				case 4:
					longValue = SafeParcelReader.readLong(parcel, readHeader);
					break;
				default:
					// Unknown ids are skipped, not rejected.
					SafeParcelReader.skipUnknownField(parcel, readHeader);
					break;
			}
		}
		// Throws if reading ended anywhere other than the object's end.
		SafeParcelReader.ensureAtEnd(parcel, validateHeader);
		return new AdValueParcel(valueInt, valueInt2, stringValue, longValue);
	}

	@Override
	public final AdValueParcel[] newArray(int size) {
		return new AdValueParcel[size];
	}
}
