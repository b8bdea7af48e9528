/*
 * Reports navigation URLs while tracking is active. When a bridge listener exists, the URL goes to
 * it through a callback. Otherwise, if the config is enabled, each template in its list gets the
 * URL substituted in and is sent as a request. isActive and isSuppressed use the same bridge-mode
 * or config test.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

// Helper class for tracking navigation
@ParametersAreNonnullByDefault
public final class NavigationTracker {
    public final AdWebBridge listener;
    public final Context context;
    public final AutoClickProtectionConfig config;
    public boolean suppressed; 

    public NavigationTracker(Context context, AdWebBridge listener) {
        this.context = context;
        this.listener = listener;
        this.config = new AutoClickProtectionConfig(false, Collections.emptyList());
    }

    public final void sendTrackingUrl(String url) {
        if (!isActive()) return;
        // A null URL is sent as an empty string, so callbacks and templates never get null.
        if (url == null) url = "";

        if (this.listener != null) {
            this.listener.callbackWithArgs(url, null, 3);
        } else if (this.config.enabled) {
            List<String> list = this.config.exemptList;
            if (list != null) {
                for (String s : list) {
                    if (!TextUtils.isEmpty(s)) {
                        // The URL is percent-encoded before substitution, so "a b" becomes "a%20b"
                        // in the template.
                        String replaced = s.replace("{NAVIGATION_URL}", Uri.encode(url));
                        ApiLevelChecks tracker = ServiceLocator.INSTANCE.sessionTracker;
                        ApiLevelChecks.sendRequest(this.context, "", replaced);
                    }
                }
            }
        }
    }

    public final boolean isActive() {
        AdWebBridge bridge = this.listener;
        // True when the bridge reports native mode or the config is enabled; with no bridge only
        // the config decides.
        return (bridge != null && bridge.getSession().nativeMode) || this.config.enabled;
    }

    public final boolean isSuppressed() {
        return !isActive() || this.suppressed;
    }
}
