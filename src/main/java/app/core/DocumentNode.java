/*
 * Abstract node over content uris. Subclasses supply the uri, the name, the listing and the
 * creation of children, while this class builds the root node of a granted tree and finds a child
 * by name. Each node keeps its parent, which is null at the root.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

/** A file or directory reached through a content uri, such as a document tree the user granted. */
public abstract class DocumentNode extends qc {
    public final DocumentNode parent;

    public DocumentNode(DocumentNode parent) {
        this.parent = parent;
    }

    /**
     * Accepts either a tree uri or a document uri inside a tree: a tree uri starts at the tree's
     * root document, a document uri at that document. Both become a document uri under the tree,
     * so children are reached through the tree grant.
     */
    public static DocumentNode fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new TreeDocumentNode(null, context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    public abstract Uri getUri();

    public abstract String getName();

    /** Creates a directory of the given name in this one. */
    public abstract DocumentNode createDirectory(String name);

    public abstract DocumentNode[] listChildren();

    /** Creates a file of the given type and name in this directory. */
    public abstract DocumentNode createChild(String mimeType, String fileName);

    /**
     * Scans a fresh listing and returns the first child whose name is equal, or null. A null name
     * throws NullPointerException from equals, and a child whose name is null never matches.
     */
    public DocumentNode findChild(String name) {
        for (DocumentNode child : listChildren()) {
            if (name.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }
}
