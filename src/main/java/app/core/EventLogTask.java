/*
 * Runnable that forwards one event name and parameter map to its ImpressionLogger's sink. The sink
 * is read only when run() executes, and the event is dropped if the sink is null at that moment.
 */
package app.core;

import java.util.Map;

public final class EventLogTask implements Runnable {
    public final ImpressionLogger owner;
    public final String eventName;
    public final Map params;

    public EventLogTask(ImpressionLogger owner, String eventName, Map params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public void run() {
        ImpressionLogger impressionLogger = this.owner;
        String name = this.eventName;
        Map eventParams = this.params;
        AnalyticsSink sink = impressionLogger.sink;
        if (sink != null) {
            sink.logEvent(name, eventParams);
        }
    }
}
