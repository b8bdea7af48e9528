/*
 * An abstract document node with a name, a URI and children. A static factory builds the root node
 * for a tree URI.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public abstract class Request {
    public abstract Request createChild(String str, String str2);

    public abstract Request createDirectory(String str);

    public abstract String getName();

    public abstract Uri getUri();

    public abstract Request[] listChildren();

    public Request(Request request) {
    }

    public static Request fromTreeUri(Context context, Uri uri) {
        // The tree URI is turned into a document URI for the tree's own root document.
        return new TreeDocumentFile(null, context, DocumentsContract.buildDocumentUriUsingTree(uri, DocumentsContract.getTreeDocumentId(uri)));
    }

    public Request findChild(String str) {
        // A linear scan over a freshly listed array. The first child whose name equals the
        // argument is returned, and null is returned when none matches.
        for (Request request : listChildren()) {
            if (str.equals(request.getName())) {
                return request;
            }
        }
        return null;
    }
}
