/*
 * Document node for a single URI with no children. It returns the stored URI, takes its name from
 * ReflectionHelper.getDisplayName, and throws UnsupportedOperationException from every child
 * operation.
 */
package app.core;

import android.content.Context;
import android.net.Uri;


/**
 * Uri数据源
 */
public class UriPathSource extends DocumentNode {
    public Context context;
    public Uri uri;

    public UriPathSource(DocumentNode parent, Context context, Uri uri) {
        // The base node is given a null parent, and the parent argument is not stored.
        super(null);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public DocumentNode createDirectory(String name) {
        // No Child
        throw new UnsupportedOperationException();
    }

    @Override
    public DocumentNode[] listChildren() {
        // No Child
        throw new UnsupportedOperationException();
    }

    @Override
    public DocumentNode createChild(String mimetype, String filename) {
        // No Child
        throw new UnsupportedOperationException();
    }

    @Override
    public String getName() {
        // The name is looked up through the context on each call and is not cached.
        return ReflectionHelper.getDisplayName(context, uri);
    }
}
