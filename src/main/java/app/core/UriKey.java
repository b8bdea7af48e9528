/*
 * Wraps a Uri so it can serve as a map or set key, with equality and hash both taken from the Uri
 * through the gms Objects helpers, which keeps the two consistent.
 */
package app.core;

import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

public final class UriKey {
    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UriKey)) {
            return false;
        } else {
            Uri otherUri = ((UriKey) obj).uri;
            return Objects.equal(otherUri, this.uri);
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.uri);
    }
}
