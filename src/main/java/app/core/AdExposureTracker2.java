/*
 * Turns visibility snapshots into begin and end exposure notifications for one ad unit.
 * onVisibilityChanged passes snapshot.fullscreen to setExposed. setExposed keeps the last state in
 * exposed, guarded by lock, and reports only a change. A change to true sends beginAdUnitExposure
 * and a change to false sends endAdUnitExposure through the shared screenMetrics component. That
 * goes as a named callback on legacy contexts and as an event otherwise.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

public final class AdExposureTracker2 implements ActiveViewListener {

    public final Context appContext;
    public final String adUnitId;
    public final Object lock;
    public boolean exposed;

    public AdExposureTracker2(Context context, String adUnitId) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the passed context when getApplicationContext returns null.
        this.appContext = applicationContext != null ? applicationContext : context;
        this.adUnitId = adUnitId;
        this.exposed = false;
        this.lock = new Object();
    }

    @Override
    public final void onVisibilityChanged(LayoutSnapshot snapshot) {
        setExposed(snapshot.fullscreen);
    }

    public final void setExposed(boolean exposed) {
        // When screenMetrics is unavailable the call returns before touching exposed, so a later
        // identical call can still report.
        if (ServiceLocator.INSTANCE.screenMetrics.isAvailable(this.appContext)) {
            synchronized (this.lock) {
                // Repeated values are dropped: the sequence false, true, true, false sends begin
                // once and then end once.
                if (this.exposed != exposed) {
                    this.exposed = exposed;
                    // With an empty or null ad unit id the state still flips, but nothing is sent.
                    if (!TextUtils.isEmpty(this.adUnitId)) {
                        if (this.exposed) {
                            ListenerComponent screenMetrics = ServiceLocator.INSTANCE.screenMetrics;
                            Context context = this.appContext;
                            String unitId = this.adUnitId;
                            if (screenMetrics.isAvailable(context)) {
                                if (ListenerComponent.isLegacy(context)) {
                                    screenMetrics.sendCallback("beginAdUnitExposure", new NameCallback(unitId));
                                } else {
                                    screenMetrics.sendEvent(context, unitId, "beginAdUnitExposure");
                                }
                            }
                        } else {
                            ListenerComponent screenMetrics = ServiceLocator.INSTANCE.screenMetrics;
                            Context context = this.appContext;
                            String unitId = this.adUnitId;
                            if (screenMetrics.isAvailable(context)) {
                                if (ListenerComponent.isLegacy(context)) {
                                    screenMetrics.sendCallback("endAdUnitExposure", new EndNameCallback(unitId));
                                } else {
                                    screenMetrics.sendEvent(context, unitId, "endAdUnitExposure");
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
