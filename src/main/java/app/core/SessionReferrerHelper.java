/*
 * Stores a referrer built from a path and query parameters, together with the time it was stored.
 * It can later report whether that referrer is older than the configured timeout. Both parts use
 * the storage, clock and config of the shared components object.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class SessionReferrerHelper {

    public final HostServiceLog components;

    public SessionReferrerHelper(HostServiceLog components) {
        this.components = components;
    }

    public final void recordReferrer(String referrerPath, Bundle paramsBundle) {
        components.getLogger().ensureInitialized();
        if (components.isDisabled()) {
            return;
        }
        String referrer;
        // An empty bundle stores nothing, so any earlier referrer is kept.
        if (paramsBundle.isEmpty()) {
            referrer = null;
        } else {
            Uri.Builder builder = new Uri.Builder();
            // An empty path becomes "auto". For example, path "" with {a=1} gives auto?a=1.
            builder.path(referrerPath.isEmpty() ? "auto" : referrerPath);
            for (String paramKey : paramsBundle.keySet()) {
                // Bundle.getString gives null for any value that is not a string.
                builder.appendQueryParameter(paramKey, paramsBundle.getString(paramKey));
            }
            referrer = builder.build().toString();
        }

        if (!TextUtils.isEmpty(referrer)) {
            components.getStorage().referrer.set(referrer);
            components.getStorage().referrerTime.set(components.clock.currentTimeMillis());
        }
    }

    public final boolean isSessionExpired() {
        // Without a stored time, the session never counts as expired.
        if (!hasStoredReferrer()) {
            return false;
        }
        long sessionDurationMillis = components.clock.currentTimeMillis()
                - components.getStorage().referrerTime.get();
        long timeoutInMillis = components.config.getLong(null, Constants2.REFERRER_TIMEOUT);
        // The comparison is strictly greater, so an age exactly equal to the timeout does not
        // count as expired.
        return sessionDurationMillis > timeoutInMillis;
    }

    public final boolean hasStoredReferrer() {
        long lastReferrerTimeMillis = components.getStorage().referrerTime.get();
        // A stored time of 0 or less counts as no referrer.
        return lastReferrerTimeMillis > 0;
    }
}
