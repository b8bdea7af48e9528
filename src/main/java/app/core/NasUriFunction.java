/*
 * Turns a string into a URI by adding a non-empty value to the stored URI as the "nas" query
 * parameter.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

public final class NasUriFunction implements Function {
    public final Uri uri;

    public NasUriFunction(AdService4 adService4, Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object apply(Object obj) {
        Uri uri = this.uri;
        String str = (String) obj;
        // Null or empty input returns the stored URI unchanged.
        return !TextUtils.isEmpty(str) ? AdService4.addQueryParameter(uri, "nas", str) : uri;
    }
}
