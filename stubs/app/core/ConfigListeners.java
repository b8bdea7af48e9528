// Stand-in for a Mobile Ads SDK internal: the listeners an SDK config adds to an ad's event
// listener set. No ad runs here, so it adds none.
package app.core;

import java.util.Collections;
import java.util.Set;

public final class ConfigListeners {
    private ConfigListeners() {
    }

    public static Set create(SdkConfig config, Executor2 executor) {
        return Collections.emptySet();
    }
}
