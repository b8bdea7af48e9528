/*
 * Carries a URL, a header string array and a cookie string array through a Parcel in the
 * SafeParcelable format. Field ids 1 to 3 must agree across the annotated fields, the constructor
 * parameters and writeToParcel. CREATOR rebuilds instances from a parcel.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "HttpRequestParcelCreator")
public final class HttpRequestParcel2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HttpRequestParcel2> CREATOR = new EntryParcelCreator();

    @SafeParcelable.Field(id = 1)
    public final String url;

    @SafeParcelable.Field(id = 2)
    public final String[] headers;

    @SafeParcelable.Field(id = 3)
    public final String[] cookies;

    @SafeParcelable.Constructor
    public HttpRequestParcel2(@SafeParcelable.Param(id = 1) String url, @SafeParcelable.Param(id = 2) String[] headers, @SafeParcelable.Param(id = 3) String[] cookies) {
        this.url = url;
        this.headers = headers;
        this.cookies = cookies;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header start is kept so finishObjectHeader can fill in the object's total length;
        // with mayWriteNull set to false, a null field is left out rather than written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.url, false);
        SafeParcelWriter.writeStringArray(parcel, 2, this.headers, false);
        SafeParcelWriter.writeStringArray(parcel, 3, this.cookies, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
