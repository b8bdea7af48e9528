/*
 * Reacts to a reported ad event by notifying click listeners and, when a feature flag is on, click
 * trackers on the ad target. The target is held only weakly, so events that arrive after the
 * target is collected are ignored.
 */
package app.core;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

final public class AdClickEventListener implements ResultCallback6 {
    /**
     * Weak, so this listener does not keep the target alive.
     */
    public final WeakReference targetRef;

    public AdClickEventListener(AdTarget target) {
        targetRef = new WeakReference(target);
    }

    @Override
    public final void onResult(Object obj, Map map) {
        AdTarget target = (AdTarget) targetRef.get();
        if (target == null) {
            return;
        } else if ("_ac".equals((String) map.get("eventName"))) {
            // Listeners are told about every matching event, whether or not the flag is on.
            target.clickListeners.dispatch(listener -> ((AdClickListener) listener).onAdClicked());

            final Flag flag = FeatureFlags.REPORT_AD_CLICKS;
            Boolean flagValue = (Boolean) Config2.instance.flags.getValue(flag);
            if (flagValue) {
                target.clickTrackers.dispatch(tracker -> ((ClickReporter) tracker).reportClick());

                String cacheId = (String) map.get("sccg");
                // TextUtils.isEmpty treats both null and an empty string as empty, so the extra
                // report is sent only when a non-empty value is present.
                if (!TextUtils.isEmpty(cacheId)) {
                    target.clickTrackers.dispatch(tracker -> ((ClickReporter) tracker).reportExtraClick());
                } 
            } 
        } 
    } 
}
