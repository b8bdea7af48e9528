/*
 * Wraps a document URI inside a granted tree as a DocumentNode, querying and creating documents
 * through the content resolver. Children it lists or creates are new TreeDocumentNode objects with
 * this node as parent. Errors become null for name lookup and creation and an empty array for
 * listing.
 */
package app.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

/** A document inside a tree the user granted, worked on through DocumentsContract. */
public class TreeDocumentNode extends DocumentNode {
    public final Context context;
    public final Uri uri;

    public TreeDocumentNode(DocumentNode parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public String getName() {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            // A null cursor or one without rows yields null; the try block closes the cursor
            // either way.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public DocumentNode createDirectory(String name) {
        // A directory is a child document with the directory MIME type, so it fails exactly as
        // createChild does.
        return createChild(DocumentsContract.Document.MIME_TYPE_DIR, name);
    }

    @Override
    public DocumentNode[] listChildren() {
        ContentResolver resolver = context.getContentResolver();
        // Children are listed by this document's id, and each child URI is built under the same
        // tree URI.
        Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<DocumentNode> children = new ArrayList<>();
        try (Cursor cursor = resolver.query(childrenUri,
                new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                children.add(new TreeDocumentNode(this, context,
                        DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception e) {
            // Any failure discards children gathered so far, so a partial listing is never
            // returned.
            return new DocumentNode[0];
        }
        return children.toArray(new DocumentNode[0]);
    }

    @Override
    public DocumentNode createChild(String mimeType, String fileName) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, fileName);
            // A null URI from the provider and a thrown exception both give null.
            return created == null ? null : new TreeDocumentNode(this, context, created);
        } catch (Exception e) {
            return null;
        }
    }
}
