/*
 * Copies extras and an expiry time from a metadata map into a ConfigOwner and makes it refresh;
 * maps that are null or lack "extras" are ignored.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public final class ExtrasListener implements ResultCallback6 {

    public final ConfigOwner inspectorManager;

    public ExtrasListener(ConfigOwner inspectorManager) {
        Preconditions.checkNotNull(inspectorManager, "The Inspector Manager must not be null");
        this.inspectorManager = inspectorManager;
    }

    @Override
    public final void onResult(Object origin, Map meta) {
        // Drop silently if meta is invalid
        if (meta == null || !meta.containsKey("extras")) return;

        // Without a parsable "expires" entry the extras never expire: a value such as "abc" throws
        // NumberFormatException, which is swallowed, leaving Long.MAX_VALUE.
        long expires = Long.MAX_VALUE;
        try {
            if (meta.containsKey("expires")) {
                expires = Long.parseLong((String) meta.get("expires"));
            }
        } catch (NumberFormatException ignore) { }

        // Locking the owner makes both field writes and the refresh one step for other code that
        // synchronizes on the same object.
        synchronized (inspectorManager) {
            inspectorManager.extras = (String) meta.get("extras");
            inspectorManager.expiresAt = expires;
            inspectorManager.refresh();
        }
    }
}
