/** Stand-in for a Mobile Ads SDK internal: receives the keyed results (bundles) of an ad's signal calls. */
package app.core;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(String key, Bundle value);
}
