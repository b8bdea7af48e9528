/*
 * Reads a JSON array string from the session info flag and turns it into a SessionBundleInfo. It
 * returns null when the flag is empty or cannot be parsed.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

public final class SessionInfoCallable implements Callable {
    public final SessionHelper helper;

    public SessionInfoCallable(SessionHelper sessionHelper) {
        this.helper = sessionHelper;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SessionHelper sessionHelper = this.helper;
        SessionBundleInfo sessionInfo = null;
        if (sessionHelper == null) {
            throw null;
        }
        Flag flag = FeatureFlags.sessionInfoFlag;
        String value = (String) Config2.settings.values.get(flag);
        // TextUtils.isEmpty treats null and "" alike, so an unset flag also yields null.
        if (!TextUtils.isEmpty(value)) {
            JSONArray values;
            try {
                values = new JSONArray(value);
            } catch (JSONException e) {
                Logger5.error("JSON parsing error", e);
                // A malformed array is logged and gives the caller null, not an exception.
                return sessionInfo;
            }
            Bundle bundle = SessionHelper.toBundle(sessionHelper.context, values);
            sessionInfo = new SessionBundleInfo(bundle);
        }
        return sessionInfo;
    }
}
