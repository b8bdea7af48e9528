/*
 * Reports network type 0 when the FEATURE_FLAG value in Config2's store is true, and otherwise
 * defers to the Api28Helper result.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@TargetApi(30)
public final class TargetApi30Provider extends Api28Helper {
    @Override
    public final int getNetworkType2(Context context) {
        if (!((Boolean) Config2.store.values.get(FeatureFlags.FEATURE_FLAG)).booleanValue()) {
            return super.getNetworkType2(context);
        }
        return 0;
    }
}
