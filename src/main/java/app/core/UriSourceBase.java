package app.core;

import android.net.Uri;

public abstract class UriSourceBase extends UriSource {
    /**
     * Adds nothing; the uri and options go straight to UriSource.
     */
    public UriSourceBase(Uri uri, RequestOptions requestOptions) {
        super(uri, requestOptions);
    }
}
