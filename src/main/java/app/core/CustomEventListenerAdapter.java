/*
 * Marker-interface implementation whose constructor takes a custom event adapter and an event sink
 * but keeps neither of them.
 */
package app.core;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class CustomEventListenerAdapter implements DeprecatedMarker5 {
    public CustomEventListenerAdapter(CustomEventAdapter customEventAdapter, AdEventSink adEventSink) {
    }
}
