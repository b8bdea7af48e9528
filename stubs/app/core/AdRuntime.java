// Stand-in for a Mobile Ads SDK internal: the ad runtime singleton, its flag store and the
// provider of its JavaScript engine (no engine runs here: the handle it gives has none).
package app.core;

import android.content.Context;

public class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final Config2 flagStore = Config2.instance;

    public final EngineProvider engineProvider = new EngineProvider();

    public static final class EngineProvider {
        public JsEngineHandle create(Context context, Object versionInfo, Object requestTracker) {
            return new JsEngineHandle();
        }
    }
}
