/*
 * Reports a timed click on one tracked view through a messenger. When that view is clicked while
 * an id and a start time are set, it sends the id, the elapsed milliseconds and a fixed message
 * type, then detaches from the view through reset.
 */
package app.core;

import android.view.View;

import com.google.android.gms.common.util.Clock;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ClickTracker implements View.OnClickListener {

    public final Clock clock;
    public final Value messenger;
    public String payload;
    public Long clickTimeMillis;
    public WeakReference viewRef;
    public ClickListener sink;
    public DataCallback listener;

    public ClickTracker(Value messenger, Clock clock) {
        this.messenger = messenger;
        this.clock = clock;
    }

    public final void reset() {
        payload = null;
        clickTimeMillis = null;

        if (viewRef == null) {
            return;
        }

        View view = (View) viewRef.get();
        // If the view has already been collected, viewRef stays set and no listener is removed.
        if (view == null) {
            return;
        }

        view.setClickable(false);
        view.setOnClickListener(null);
        viewRef = null;
    }

    @Override
    public final void onClick(View view) {
        // A click on the tracked view resets the tracker even when no payload or start time is
        // set, so each tracking reports at most once.
        if (viewRef != null && viewRef.get() == view) {
            if (payload != null && clickTimeMillis != null) {
                HashMap data = new HashMap();
                data.put("id", payload);
                // For example, a start of 1000 ms and a click at 1350 ms sends "350".
                data.put("time_interval", String.valueOf(clock.currentTimeMillis() - clickTimeMillis.longValue()));
                data.put("messageType", "onePointFiveClick");
                messenger.send("sendMessageToNativeJs", data);
            }
            reset();
        }
    }
}
