// Stand-in for a Mobile Ads SDK internal: a request to the ad media cache (gcache) service, made
// from a gcache URI that names the media URL.
package app.core;

import android.net.Uri;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class CacheRequest extends AbstractSafeParcelable {
    public final String url;
    public String key;
    public String cacheKey;
    public long position;
    public int flags;
    public int policy;
    public boolean isLongLived;
    public boolean local;

    public CacheRequest(String url) {
        this.url = url;
    }

    /** A request for a gcache URI, or null for any other URI. */
    public static CacheRequest fromUri(Uri uri) {
        if (uri == null || !"gcache".equals(uri.getScheme())) {
            return null;
        }
        String url = uri.getQueryParameter("url");
        return url == null ? null : new CacheRequest(url);
    }

    public static CacheRequest forUri(Uri uri) {
        return fromUri(uri);
    }

    /**
     * Writes only an empty header, dropping every field; a safe parcelable normally writes its
     * fields between the two header calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
