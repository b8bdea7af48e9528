// Stand-in for a Mobile Ads SDK internal: the ad target whose web view events (clicks, metadata)
// reach its listener sets. No listener is registered here.
package app.core;

import java.util.Collections;

public class AdTarget {
    public final UnmodifiableSetView clickListeners = new UnmodifiableSetView(Collections.emptySet());

    public final UnmodifiableSetView clickTrackers = new UnmodifiableSetView(Collections.emptySet());

    /** Told when the ad's metadata changes. */
    public final MetadataListener listener = new MetadataListener();

    public static final class MetadataListener {
        public void onEvent() {
        }
    }
}
