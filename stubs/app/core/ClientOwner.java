// Stand-in for the analytics SDK's measurement client: its dynamite service never loads, so it
// stands stopped, queued tasks finish without a call, and nothing is logged or stored.
package app.core;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

public class ClientOwner {
    public final String tag = "FA";
    public final Clock clock = DefaultClock.getInstance();
    public final Executor executor = Runnable::run;
    /** Pairs of (listener, proxy) registered for measurement events. */
    public final List listeners = new ArrayList();
    /** The remote service under the names its callers use; none is loaded. */
    public MeasurementClient client;
    public MeasurementClient service;
    public MeasurementClient binder;
    public String gmpAppId;
    public volatile boolean stopped = true;
    private final AtomicLong eventIds = new AtomicLong(clock.currentTimeMillis());

    public void handleError(Exception e, boolean stop, boolean report) {
        stopped |= stop;
        Log.w(tag, "Error with data collection. Data lost.", e);
    }

    public void logEvent(String origin, String name, Bundle params, boolean automatic, boolean immediate, Long timestamp) {
    }

    public void sendMessage(String origin, String name, Bundle params, boolean automatic, boolean immediate, Long timestamp) {
        logEvent(origin, name, params, automatic, immediate, timestamp);
    }

    public void setProperty(String origin, String name, Object value, boolean persist) {
    }

    public Bundle performAction(Bundle bundle, boolean returnResult) {
        return null;
    }

    public Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return Collections.emptyMap();
    }

    public Map fetchSettings(String origin, String prefix, boolean includeInternal) {
        return getUserProperties(origin, prefix, includeInternal);
    }

    public List getConditionalUserProperties(String origin, String prefix) {
        return Collections.emptyList();
    }

    public List queryItems(String origin, String prefix) {
        return getConditionalUserProperties(origin, prefix);
    }

    public int getMaxUserProperties(String origin) {
        return 25;
    }

    public int countItems(String origin) {
        return getMaxUserProperties(origin);
    }

    public long generateEventId() {
        return eventIds.incrementAndGet();
    }

    public long getTimestamp() {
        return generateEventId();
    }
}
