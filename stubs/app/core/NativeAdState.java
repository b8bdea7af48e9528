// Stand-in for a Mobile Ads SDK internal: the state of a native ad and its settings.
package app.core;

import org.json.JSONObject;

public class NativeAdState {
    public final Settings settings = new Settings();

    /** The ad's settings: its video settings, if any. */
    public static final class Settings {
        public JSONObject videoSettings;
    }
}
