/*
 * Wraps a Storage Access Framework document URI together with the context used to reach its
 * ContentResolver. Creating a directory or child goes through DocumentsContract.createDocument.
 * Listing queries the child document IDs under the tree. Each result is wrapped in a new
 * ResultRequest whose parent is this one, and failures give null or whatever was collected.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import java.util.ArrayList;


public class ResultRequest extends Request {
    public Context context;
    public Uri treeUri;

    public ResultRequest(Request parentRequest, Context c, Uri treeUri) {
        super(parentRequest);
        this.context = c;
        this.treeUri = treeUri;
    }

    @Override
    public Uri getUri() {
        return this.treeUri;
    }

    /**
     * Null is ignored; runtime exceptions from close propagate while checked ones are swallowed.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public Request createDirectory(String displayName) {
        Uri result = null;
        try {
            // Uses the DocumentsContract directory MIME type; any failure leaves result null, so
            // callers must handle a null return.
            result = DocumentsContract.createDocument(this.context.getContentResolver(),
                    this.treeUri,
                    "vnd.android.document/directory", displayName);
        }
        catch (Exception e) {
        }
        if (result != null) {
            return new ResultRequest(this, this.context, result);
        }
        return null;
    }

    @Override
    public Request[] listChildren() {
        final ContentResolver resolver = this.context.getContentResolver();
        // Children are addressed under the tree using this document's own ID.
        final Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(this.treeUri,
                DocumentsContract.getDocumentId(this.treeUri));

        ArrayList<Uri> results = new ArrayList<>();
        Cursor c = null;
        try {
            // Only document_id is requested, so column 0 of each row is that ID.
            String[] projection = new String[] {
                    "document_id"
            };
            // A null cursor or a failed query is caught below and logged, leaving the rows read so
            // far, or none.
            c = resolver.query(childrenUri, projection, null, null, null);
            while (c.moveToNext()) {
                final String documentId = c.getString(0);
                final Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(this.treeUri,
                        documentId);
                results.add(documentUri);
            }
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
        } finally {
            // Runs whether or not the query failed, and accepts a null cursor.
            closeQuietly(c);
        }

        // Three rows give three ResultRequests, each with this request as parent; a failed query
        // gives an empty array, not null.
        final Uri[] docs = results.toArray(new Uri[results.size()]);
        final Request[] r = new Request[docs.length];
        for (int i = 0; i < docs.length; i++) {
            r[i] = new ResultRequest(this, this.context, docs[i]);
        }
        return r;
    }

    @Override
    public Request createChild(String mimeType, String name) {
        Uri result = null;
        try {
            // The caller's MIME type and name go straight to the provider; failure returns null,
            // as with createDirectory.
            result = DocumentsContract.createDocument(this.context.getContentResolver(),
                    this.treeUri,
                    mimeType, name);
        } catch (Exception e) {
        }
        if (result != null) {
            return new ResultRequest(this, this.context, result);
        }
        return null;
    }

    @Override
    public String getName() {
        // The name is looked up from the provider for this URI on each call.
        return ReflectionHelper.getDocumentName(this.context, this.treeUri);
    }
}
