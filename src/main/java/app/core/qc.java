/*
 * Abstract document handle whose short-named final methods each forward to a descriptive abstract
 * one. Subclasses therefore implement only getUri, createDirectory, createChild and findChild. The
 * DocumentNode results come back typed as qc.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

/** The document type under the names the app info screen uses; see DocumentNode. */
public abstract class qc {

    /**
     * Builds the handle for a tree Uri through DocumentNode.fromTreeUri.
     */
    public static qc new_(Context context, Uri treeUri) {
        return DocumentNode.fromTreeUri(context, treeUri);
    }

    public abstract Uri getUri();

    public abstract DocumentNode createDirectory(String name);

    public abstract DocumentNode createChild(String mimeType, String fileName);

    public abstract DocumentNode findChild(String name);

    public final Uri case_() {
        return getUri();
    }

    public final qc for_(String name) {
        return findChild(name);
    }

    public final qc do__2(String name) {
        return createDirectory(name);
    }

    public final qc if__2(String mimeType, String fileName) {
        return createChild(mimeType, fileName);
    }
}
