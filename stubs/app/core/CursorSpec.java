package app.core;

import android.content.ContentResolver;
import android.net.Uri;

// Stand-in for the Play services flag content loader's source: the resolver and URI its key/value
// rows are queried from.
public class CursorSpec {
    public static final String[] PROJECTION = {"key", "value"};

    public final ContentResolver resolver;
    public final Uri uri;

    public CursorSpec(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }
}
