/*
 * Immutable HTTP response record carried across processes as a SafeParcelable: success flag,
 * message, status code, body bytes, header and trailer arrays, redirect flag and elapsed time.
 * writeToParcel writes each field under its numeric id inside an object header and the CREATOR
 * rebuilds an instance from those ids, so the ids in the field annotations, constructor parameters
 * and writer calls must stay identical.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "HttpResponseParcelCreator")
public final class HttpResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HttpResponseParcel> CREATOR = new HttpResponseParcelCreator();
    @SafeParcelable.Field(id = 1)
    public final boolean success;
    @SafeParcelable.Field(id = 2)
    public final String message;
    @SafeParcelable.Field(id = 3)
    public final int statusCode;
    @SafeParcelable.Field(id = 4)
    public final byte[] content;
    @SafeParcelable.Field(id = 5)
    public final String[] headers;
    @SafeParcelable.Field(id = 6)
    public final String[] trailers;
    @SafeParcelable.Field(id = 7)
    public final boolean redirected;
    @SafeParcelable.Field(id = 8)
    public final long elapsedMillis;

    @SafeParcelable.Constructor
    public HttpResponseParcel(@SafeParcelable.Param(id = 1) boolean success, @SafeParcelable.Param(id = 2) String message, @SafeParcelable.Param(id = 3) int statusCode, @SafeParcelable.Param(id = 4) byte[] content, @SafeParcelable.Param(id = 5) String[] headers, @SafeParcelable.Param(id = 6) String[] trailers, @SafeParcelable.Param(id = 7) boolean redirected, @SafeParcelable.Param(id = 8) long elapsedMillis) {
        this.success = success;
        this.message = message;
        this.statusCode = statusCode;
        this.content = content;
        this.headers = headers;
        this.trailers = trailers;
        this.redirected = redirected;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is handed to finishObjectHeader, which fills in the object's
        // total length once every field has been written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.success);
        // With writeNull false, a null message, body or string array is left out of the parcel
        // entirely instead of being written as a null marker.
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.writeInt(parcel, 3, this.statusCode);
        SafeParcelWriter.writeByteArray(parcel, 4, this.content, false);
        SafeParcelWriter.writeStringArray(parcel, 5, this.headers, false);
        SafeParcelWriter.writeStringArray(parcel, 6, this.trailers, false);
        SafeParcelWriter.writeBoolean(parcel, 7, this.redirected);
        SafeParcelWriter.writeLong(parcel, 8, this.elapsedMillis);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
