/*
 * Implements DeprecatedMarker and is annotated VisibleForTesting. Its constructor takes two
 * CustomEventAdapter values and a DeprecatedMarker4 and has an empty body.
 */
package app.core;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class MediationAdapterBridge implements DeprecatedMarker{

    public MediationAdapterBridge(CustomEventAdapter remove, CustomEventAdapter custom, DeprecatedMarker4 adUrl){}

}
