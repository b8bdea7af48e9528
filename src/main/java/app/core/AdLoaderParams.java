/*
 * Adds a ContentInfo to what BundlePair carries: the constructor hands the context, string, both
 * bundles, flag, two ints and two strings to the parent, then stores the ContentInfo in params.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdLoaderParams extends BundlePair {
    public final ContentInfo params;

    public AdLoaderParams(Context context, String str, Bundle bundle,
                          Bundle bundle2, boolean z, Location location, int i,
                          int i2, String str2, String str3,
                          ContentInfo adLoaderParams) {
        super(context, str, bundle,
                bundle2, z, i, i2, str2, str3);
        this.params = adLoaderParams;
    }
}
