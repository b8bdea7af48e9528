/*
 * Request key made from a URI, a transformation list and a pipeline options list. The decoder,
 * size, mime type, tag and lock fields are always null.
 */
package app.core;

import android.net.Uri;

import java.util.List;

public class UriRequest {
public UriRequest(Uri Uri, List list, PipelineList PipelineList) {
    this.uri = Uri;
    this.decoder = null;
    this.sizeSpec = null;
    this.mimeType = null;
    this.transformations = list;
    this.tag = null;
    this.options = PipelineList;
    Object[] objArr = new Object[4];
    // Only an empty options list lets the constructor finish.
    if (PipelineList.size() > 0) {
        Placeholder Placeholder = (Placeholder) PipelineList.get(0);
        throw null;
    }
    PipelineList.copyTo(objArr, 0);
    this.lock = null;
}

@Override
public final boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof UriRequest)) {
        return false;
    }
    UriRequest UriRequest = (UriRequest) obj;
    // The null-to-null comparisons always pass, so only uri, transformations and options decide
    // equality.
    return this.uri.equals(UriRequest.uri) && ArrayUtils3.equalsSafely(null, null) && ArrayUtils3.equalsSafely(null, null) && ArrayUtils3.equalsSafely(null, null) && this.transformations.equals(UriRequest.transformations) && ArrayUtils3.equalsSafely(null, null) && this.options.equals(UriRequest.options) && ArrayUtils3.equalsSafely(null, null);
}

@Override
public final int hashCode() {
    // The multipliers are powers of 31 (923521 is 31^4 and 961 is 31^2), which spread the three
    // hashes apart, and the trailing 0 stands for the null fields.
    return (((((this.uri.hashCode() * 923521) + this.transformations.hashCode()) * 961) + this.options.hashCode()) * 31) + 0;
}

public final Uri uri;
public final Decoder decoder;
public final Holder5 sizeSpec;
public final String mimeType;
public final List transformations;
public final String tag;
public final PipelineList options;
public final Object lock;
}
