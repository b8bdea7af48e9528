package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Field ids must match the constructor param ids and the ids written in writeToParcel, or values
 * land in the wrong field when read back.
 */
@SafeParcelable.Class(creator = "HttpRequestParcelCreator")
@ParametersAreNonnullByDefault
public final class HttpRequestParcel extends AbstractSafeParcelable {
    /**
     * @param requestUrl URL to send the request to
     * @param httpMethod HTTP method constant
     * @param requestHeaders extra request headers
     * @param requestBody request body
     * @param followRedirects flag indicating whether to follow redirects or not
     * @param requestContentType request content type
     */
    @SafeParcelable.Constructor
    public HttpRequestParcel(
            @SafeParcelable.Param(id = 1) String requestUrl,
            @SafeParcelable.Param(id = 2) int httpMethod,
            @SafeParcelable.Param(id = 3) Bundle requestHeaders,
            @SafeParcelable.Param(id = 4) byte[] requestBody,
            @SafeParcelable.Param(id = 5) boolean followRedirects,
            @SafeParcelable.Param(id = 6) String requestContentType,
            @SafeParcelable.Param(id = 7) String requestUserAgent) {
        url = requestUrl;
        method = httpMethod;
        headers = requestHeaders;
        body = requestBody;
        this.followRedirects = followRedirects;
        contentType = requestContentType;
        adUnitId = requestContentType;
        userAgent = requestUserAgent;
    }

    /** URL to send the request to. */
    @SafeParcelable.Field(id = 1)
    public final String url;

    /** HTTP method constant. */
    @SafeParcelable.Field(id = 2)
    public final int method;

    /** Extra request headers. */
    @SafeParcelable.Field(id = 3)
    public final Bundle headers;

    /** Request body. */
    @SafeParcelable.Field(id = 4)
    public final byte[] body;

    /** Flag indicating whether to follow redirects or not. */
    @SafeParcelable.Field(id = 5)
    public final boolean followRedirects;

    /** Request body content type. */
    @SafeParcelable.Field(id = 6)
    public final String contentType;

    /** Field 6 under the name its readers use: RequestMapper writes the request's ad unit id there. */
    public final String adUnitId;

    /** Custom User-Agent header. */
    @SafeParcelable.Field(id = 7)
    public final String userAgent;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields must be written between beginObjectHeader and finishObjectHeader. The finish call
        // back-fills the object's total length.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // With the write-null flag false, null values are skipped instead of written, so the field
        // is simply absent when read back.
        SafeParcelWriter.writeString(out, 1, url, false /* writeNullString */);
        SafeParcelWriter.writeInt(out, 2, method);
        SafeParcelWriter.writeBundle(out, 3, headers, false /* writeNull */);
        SafeParcelWriter.writeByteArray(out, 4, body, false /* writeNull */);
        SafeParcelWriter.writeBoolean(out, 5, followRedirects);
        SafeParcelWriter.writeString(out, 6, contentType, false /* writeNullString */);
        SafeParcelWriter.writeString(out, 7, userAgent, false /* writeNullString */);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * Android rebuilds instances from a parcel through this public static CREATOR field.
     */
    public static final Parcelable.Creator<HttpRequestParcel> CREATOR = new MessageParcelCreator();
}
