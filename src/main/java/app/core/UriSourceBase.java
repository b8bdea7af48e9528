package app.core;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The base of a storage network request (Firebase Storage's NetworkRequest; not the media
 * UriSource): the storage URI it is about, the request options and the HTTP headers to send.
 * Subclasses give the method and, where it differs, the URL the request goes to.
 */
public abstract class UriSourceBase {
    public final Uri uri;
    public final RequestOptions options;
    public final Map<String, String> headers = new HashMap<>();

    public UriSourceBase(Uri uri, RequestOptions requestOptions) {
        this.uri = uri;
        this.options = requestOptions;
    }

    /** The HTTP method, e.g. "POST". */
    public abstract String getMethod();

    /** Where the request is sent: by default the storage URI itself. */
    public Uri getUrl() {
        return uri;
    }

    /** The upload session URL: by default the request URL. */
    public Uri getUploadUrl() {
        return getUrl();
    }
}
