/*
 * Rebuilds a ConditionalUserProperty from a SafeParcelReader-encoded Parcel. It reads the object
 * header to learn where the object ends, loops over field headers up to that point while
 * dispatching by field id into locals, and then constructs the object. Fields that never appear
 * keep their defaults: null for objects, 0 for longs and false for active.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;


public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {

        // The returned position marks where this object ends; the loop reads fields until it is
        // reached.
        int setHeight = SafeParcelReader.validateObjectHeader(parcel);
        String origin = null;
        String name = null;

        long timeToLive = 0L;
        long triggerTimeout = 0L;
        long creationTimestamp = 0L;

        UserAttributeParcel value = null;
        String triggerEventName = null;
        EventParcel triggerParameters = null;
        EventParcel expiredTimestamp = null;
        EventParcel timeToLiveParcel = null;
        boolean active = false;
        // Fields may arrive in any order, and when an id repeats, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < setHeight) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    origin = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    value = SafeParcelReader.createParcelable(parcel, readHeader, UserAttributeParcel.CREATOR);
                    break;
                case 5:
                    creationTimestamp = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 6:
                    active = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    triggerEventName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 8:
                    triggerParameters = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                case 9:
                    timeToLive = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 10:
                    expiredTimestamp = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                case 11:
                    triggerTimeout = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    timeToLiveParcel = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by the length in their header, so extra fields do
                    // not stop the read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
            }
        }
        // Throws if reading stopped anywhere other than the recorded end position.
        SafeParcelReader.ensureAtEnd(parcel, setHeight);
        // Arguments follow field id order from 2 through 12; an id never seen leaves its default
        // in that slot.
        return new ConditionalUserProperty(name, origin, value, creationTimestamp, active, triggerEventName,
                triggerParameters, timeToLive, expiredTimestamp, triggerTimeout, timeToLiveParcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new ConditionalUserProperty[size];
    }
}
