package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

// Stand-in for a Mobile Ads SDK internal: decodes a SafeParcel-encoded HttpResponseParcel, fields 1
// to 8 by id; a field left out keeps its default.
public final class HttpResponseParcelCreator implements Parcelable.Creator<HttpResponseParcel> {
    @Override
    public final HttpResponseParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean success = false;
        String message = null;
        int statusCode = 0;
        byte[] content = null;
        String[] headers = null;
        String[] trailers = null;
        boolean redirected = false;
        long elapsedMillis = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    success = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 2:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    content = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 5:
                    headers = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 6:
                    trailers = SafeParcelReader.createStringArray(parcel, header);
                    break;
                case 7:
                    redirected = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    elapsedMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new HttpResponseParcel(success, message, statusCode, content, headers, trailers, redirected, elapsedMillis);
    }

    @Override
    public final HttpResponseParcel[] newArray(int size) {
        return new HttpResponseParcel[size];
    }
}
