/*
 * Callback interface that receives a cache key together with the Bundle result for it.
 */
package app.core;

import android.os.Bundle;

public interface BundleCallback2 {
    void onResult(String cacheKey, Bundle bundle);
}
