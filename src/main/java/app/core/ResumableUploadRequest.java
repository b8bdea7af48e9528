/*
 * Upload request that sends a POST to a separate upload URI instead of the source URI. It sets the
 * resumable upload protocol headers with the query command.
 */
package app.core;

import android.net.Uri;

public class ResumableUploadRequest extends UriSourceBase {
   public final Uri uploadUri;

   public ResumableUploadRequest(Uri sourceUri, RequestOptions options, Uri uploadUri) {
      super(sourceUri, options);
      this.uploadUri = uploadUri;
      this.headers.put("X-Goog-Upload-Protocol", "resumable");
      this.headers.put("X-Goog-Upload-Command", "query");
   }

   @Override
   public Uri getUrl() {
      return this.uploadUri;
   }

   @Override
   public String getMethod() {
      return "POST";
   }
}
