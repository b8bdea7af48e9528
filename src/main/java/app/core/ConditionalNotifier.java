/*
 * Passes a NotifyListenerEvent to the inherited dispatch at most once. This happens only when a
 * feature flag is on and the shared request state holds an ad value of precision 3. Two entry
 * points lead to the same check: dispatch for result codes 2, 4, 5, 6 and 7, and onResumed for
 * result code 1.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConditionalNotifier extends ListenerRegistry5 implements Dispatchable2, ResultListener5 {
    public final AdRequestInfo2 state;
    public final AtomicBoolean notified = new AtomicBoolean();

    public ConditionalNotifier(Set instances, AdRequestInfo2 state) {
        super(instances);
        this.state = state;
    }

    @Override
    public final void dispatch() {
        int resultCode = state.resultCode;
        if((resultCode == 2) ||
           (resultCode == 5) ||
           (resultCode == 4) ||
           (resultCode == 6) ||
           (resultCode == 7))
        {
            this.checkAndNotify();
        }
    }

    @Override
    public final void onResumed() {
        if(state.resultCode ==1) {
            this.checkAndNotify();
        }
    }

    public final void checkAndNotify() {
        if(((Boolean)Config2.instance.flags.getBoolean(FeatureFlags.CONDITIONAL_NOTIFY)).booleanValue()) {
            // The first call past the flag sets notified even if no event follows. A null ad value
            // or a different precision on that call therefore uses up the only chance.
            if(notified.compareAndSet(false, true)) {
                AdValueParcel valueParcel = state.adValue;
                if(valueParcel != null) {
                    if(valueParcel.precision == 3) {
                        this.dispatch(new NotifyListenerEvent(this));
                    }
                }
            }
        }
    }
}
