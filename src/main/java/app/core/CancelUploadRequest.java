/*
 * Builds a POST request that carries the resumable-upload cancel headers, set in the constructor.
 * It sends them to the stored resumableUri instead of the base uri.
 */
package app.core;

import android.net.Uri;

/** Cancel a resumable upload request. */
public class CancelUploadRequest extends UriSourceBase {

    public final Uri resumableUri;

    public CancelUploadRequest(Uri uri, RequestOptions options, Uri resumableUri) {
        super(uri, options);
        this.resumableUri = resumableUri;
        headers.put("X-Goog-Upload-Protocol", "resumable");
        headers.put("X-Goog-Upload-Command", "cancel");
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public Uri getUploadUrl() {
        return resumableUri;
    }
}
