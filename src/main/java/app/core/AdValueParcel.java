/*
 * Carries an ad value as a Parcelable (precision, value type, currency code and an amount in
 * micros), written by writeToParcel as numbered SafeParcelable fields and rebuilt through CREATOR
 * with the annotated constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import javax.annotation.ParametersAreNonnullByDefault;

/** Parcel wrapper for the AdValue object. */
@SafeParcelable.Class(creator = "AdValueParcelCreator")
@ParametersAreNonnullByDefault
public final class AdValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdValueParcel> CREATOR = new ValueParcelCreator();

    /**
     * Ids 1 to 4 must match the constructor's Param ids and the ids passed to SafeParcelWriter,
     * because the reader matches values to parameters by id, not by position.
     */
    @SafeParcelable.Field(id = 1)
    public final int precision;
    @SafeParcelable.Field(id = 2)
    public final int valueType;
    @SafeParcelable.Field(id = 3)
    public final String currencyCode;
    @SafeParcelable.Field(id = 4)
    public final long valueMicros;

    @SafeParcelable.Constructor
    public AdValueParcel(
            @SafeParcelable.Param(id = 1) int precision,
            @SafeParcelable.Param(id = 2) int valueType,
            @SafeParcelable.Param(id = 3) String currencyCode,
            @SafeParcelable.Param(id = 4) long valueMicros) {
        this.precision = precision;
        this.valueType = valueType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, precision);
        SafeParcelWriter.writeInt(parcel, 2, valueType);
        // With writeNull set to false, a null currencyCode writes no entry for id 3.
        SafeParcelWriter.writeString(parcel, 3, currencyCode, false);
        SafeParcelWriter.writeLong(parcel, 4, valueMicros);
        // Fills in the total length in the header opened above, so a reader can find where this
        // object ends.
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
