/*
 * Rebuilds a ConfigSource from a Parcel written in the SafeParcel layout. It reads the object
 * header to find where the object ends, then reads field headers up to that point. Each known
 * field id is stored in a local variable, and the locals are passed to the constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is the parcel position just past this object. Fields absent from the parcel keep
        // their defaults of null, 0 and false.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        int firstNumber = 0;
        int secondNumber = 0;
        boolean secondFlag = false;
        boolean firstFlag = false;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: {
                    name = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    firstNumber = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 4: {
                    secondNumber = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 5: {
                    // Field 5 fills firstFlag and field 6 fills secondFlag, matching the
                    // constructor's argument order.
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 6: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                default: {
                    // Unknown field ids are skipped using their encoded size, so extra fields do
                    // not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        // Throws if reading did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ConfigSource(name, firstNumber, secondNumber, firstFlag, secondFlag);
    }
    
    @Override
    public final Object[] newArray(final int size) {
        // Supports reading arrays of ConfigSource from a Parcel.
        return new ConfigSource[size];
    }
}
