/*
 * Holds one named attribute with a timestamp, an origin and a value kept in long, double or string
 * slots, and is parceled as a SafeParcelable through RecordParcelCreator. The annotated
 * constructor rebuilds it from parcel fields, while the other two build it in code and set at most
 * one slot. getValue returns the first slot that is set.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "UserAttributeParcelCreator")
public final class UserAttributeParcel extends AbstractSafeParcelable {
    @SafeParcelable.Field(id = 1)
    public final int typeCode;
    @SafeParcelable.Field(id = 4)
    public final Long longValue;
    @SafeParcelable.Field(id = 8)
    public final Double doubleValue;
    @SafeParcelable.Field(id = 6)
    public final String stringValue;
    @SafeParcelable.Field(id = 2)
    public final String name;
    @SafeParcelable.Field(id = 3)
    public final long timestamp;
    @SafeParcelable.Field(id = 7)
    public final String origin;

    /**
     * Parcel id 5 is a Float with no matching field: for typeCode 1 it is widened into doubleValue
     * and the id 8 argument is ignored; otherwise doubleValue comes from id 8 and the Float is
     * dropped.
     */
    @SafeParcelable.Constructor
    public UserAttributeParcel(
            @SafeParcelable.Param(id = 1) int typeCode,
            @SafeParcelable.Param(id = 2) String name,
            @SafeParcelable.Param(id = 3) long timestamp,
            @SafeParcelable.Param(id = 4) Long longValue,
            @SafeParcelable.Param(id = 5) Float floatValue,
            @SafeParcelable.Param(id = 6) String stringValue,
            @SafeParcelable.Param(id = 7) String origin,
            @SafeParcelable.Param(id = 8) Double doubleValue) {
        this.typeCode = typeCode;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        if (typeCode == 1) {
            // For example, typeCode 1 with floatValue 1.5f gives doubleValue 1.5, and a null Float
            // gives null.
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        RecordParcelCreator.writeFields(this, out, flags);
    }

    public UserAttributeParcel(UserAttributeBuilder builder) {
        // Delegates to the value-based constructor, so builder values go through the same name and
        // type checks.
        this(builder.name, builder.timestamp, builder.value, builder.origin);
    }

    /**
     * Instances built in code always get typeCode 2, never the code 1 that triggers the Float
     * widening.
     */
    public UserAttributeParcel(String name, long timestamp, Object value, String origin) {
        // checkNotEmpty throws for a null or empty name before any field is set.
        Preconditions.checkNotEmpty(name);
        this.typeCode = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three slots null, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    /**
     * Slots are checked in the order long, double, string; if parcel data set more than one, the
     * first non-null wins, e.g. longValue 3 with stringValue "x" yields 3.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    /**
     * Reading back goes through RecordParcelCreator, the same class whose writeFields serializes
     * instances.
     */
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new RecordParcelCreator();
}
