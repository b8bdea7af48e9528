/** Stand-in for the Mobile Ads SDK's ad load timer: the times and loads of one request, reported to the signal collector. */
package app.core;

import com.google.android.gms.common.util.Clock;

import java.util.LinkedList;

public class RequestId extends PendingSignal {
    public final Object lock = new Object();
    public final Clock clock;
    public final SignalCollector collector;
    public final String requestId;
    public final String adUnitId;
    public final LinkedList<Object> loads = new LinkedList<>();
    public int count;
    public long startTime = -1;
    public long endTime = -1;
    public long lastUpdate = -1;
    public long lastEventTime = -1;

    public RequestId(Clock clock, SignalCollector collector, String requestId, String adUnitId) {
        this.clock = clock;
        this.collector = collector;
        this.requestId = requestId;
        this.adUnitId = adUnitId;
    }
}
