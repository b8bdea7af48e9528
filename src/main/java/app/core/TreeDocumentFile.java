/*
 * Wraps a document URI inside a granted tree and answers Request calls by querying and creating
 * documents through the content resolver. Each child it creates or lists is another
 * TreeDocumentFile with this one as parent, so a whole tree is walked from one root. Nothing
 * throws: creation and name lookups give null, listing gives what was read.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** A document in a tree the user granted (androidx TreeDocumentFile-like), read through DocumentsContract. */
public final class TreeDocumentFile extends Request {
    public final Context context;
    public final Uri uri;

    public TreeDocumentFile(Request parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Request createChild(String mimeType, String displayName) {
        try {
            // The provider may return null instead of throwing; both cases yield null.
            Uri child = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            return child == null ? null : new TreeDocumentFile(this, context, child);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Request createDirectory(String displayName) {
        return createChild(DocumentsContract.Document.MIME_TYPE_DIR, displayName);
    }

    @Override
    public String getName() {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            // The try block closes the cursor; a null cursor or one without rows gives a null
            // name.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public Request[] listChildren() {
        ContentResolver resolver = context.getContentResolver();
        // The listing URI is built from this document's own id, and each child URI below is built
        // under the same tree URI.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<Request> children = new ArrayList<>();
        try (Cursor cursor = resolver.query(childrenUri,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                Uri child = DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0));
                children.add(new TreeDocumentFile(this, context, child));
            }
        } catch (Exception ignored) {
        }
        // If the query fails partway, the children read so far are still returned; an empty array
        // means none were read.
        return children.toArray(new Request[0]);
    }
}
