/*
 * Maps a client id string over a fixed URI list and returns a new list of the same size and order.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;


/**
 * Adds the given value as the "nas" query parameter to every eligible URI of the list.
 */
public final class UriListMapper implements Function {

    public final AdService4 resolver;
    public final List uris;

    public UriListMapper(AdService4 resolver, List uris) {
        this.resolver = resolver;
        this.uris = uris;
    }

    @Override
    public Object apply(Object clientId) {
        AdService4 resolver = this.resolver;
        List uris = this.uris;
        // The input must be a String or the cast throws.
        String value = (String) clientId;
        ArrayList list = new ArrayList<>();
        for (Uri uri : (List<Uri>) uris) {
            // A null or empty value leaves every URI unchanged, as does any URI the resolver
            // rejects. For example, value "x" and an eligible URI give that URI with nas=x added.
            if (resolver.isEligibleUri(uri) && !TextUtils.isEmpty(value)) {
                list.add(AdService4.withQueryParameter(uri, "nas", value));
            } else {
                list.add(uri);
            }
        }
        return list;
    }
}
