/*
 * Builds a map from the comma-separated key list in a feature flag, resolving each key, and
 * returns it wrapped for JSON writing. The map stays empty when the flag is blank or the SDK level
 * is below the configured minimum.
 */
package app.core;

import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class FlagMapLoader implements Callable {
    public static final FlagMapLoader INSTANCE = new FlagMapLoader();

    @Override
    public final Object call() {
        HashMap hashMap = new HashMap();
        String str = (String) Config2.instance.flags.get(FeatureFlags.mapKeys);
        if (!(str == null || str.isEmpty())) {
            int i = Build.VERSION.SDK_INT;
            if (i >= ((Integer) Config2.instance.flags.get(FeatureFlags.mapMinSdkVersion)).intValue()) {
                // A limit of -1 keeps trailing empties, so "a,b," yields three keys including an
                // empty one. A repeated key keeps its last resolution.
                for (String str2 : str.split(",", -1)) {
                    hashMap.put(str2, EntryResolver.resolve(str2));
                }
            }
        }
        return new VideoDecoderJsonWriter(hashMap);
    }
}
