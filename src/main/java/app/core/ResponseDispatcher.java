/*
 * When run, this stores its Delegate on the config of the ConsentSource behind the task's
 * listener. It then records a new preload event time under key 1015 in the AnalyticsCollector, and
 * queues and flushes a ResponseCallback3 for event 1015.
 */
package app.core;

public final class ResponseDispatcher implements Runnable {
    public final Delegate callback;
    public final ListenerHandler task;

    public ResponseDispatcher(ListenerHandler task, Delegate callback) {
        this.task = task;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int callbacks;
        callbacks = ArrayUtils3.DEFAULT_VALUE;
        // Both casts require the listener to be a ConsentSource and its analytics to be an
        // AnalyticsCollector. Any other type throws ClassCastException.
        ConsentSource consentSource = (ConsentSource) task.listener;
        ConfigConstants provenance = consentSource.config;
        Delegate callback = this.callback;
        provenance.delegate = callback;
        AnalyticsCollector collector = (AnalyticsCollector) provenance.analytics;
        ConfigValue3 eventTime = collector.generatePreloadEventTime();
        ResponseCallback3 callback0 = new ResponseCallback3(eventTime, callback);
        // The event time is stored before the callback is queued and flushed, so it is already
        // recorded when the listeners run.
        collector.eventTimes.put(1015, eventTime);
        EventDispatcher listeners = collector.listeners;
        listeners.queueEvent(1015, callback0);
        listeners.flushEvents();
    }
}
