/*
 * Reports a preload event, ID 26, carrying the payload and timestamp to the listener's analytics
 * collector, then flushes it. If the config's current payload is this same object, by reference,
 * it also queues event 26 on the config's dispatcher and flushes that.
 */
package app.core;

public final class PostMessageTask implements Runnable {
    public final ListenerHandler owner;
    public final Object payload;
    public final long timestamp;

    public PostMessageTask(ListenerHandler owner, Object payload, long timestamp) {
        this.owner = owner;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        ListenerHandler owner;
        owner = this.owner;
        Object metadata = payload;
        long timeIndex = timestamp;
        // The listener must be a ConsentSource whose analytics is an AnalyticsCollector, or the
        // casts fail.
        EmptyProtoMarker listener = owner.listener;
        int windowIndex = ArrayUtils3.DEFAULT_INDEX;
        ConfigValue3 eventTime = ((AnalyticsCollector) ((ConsentSource) listener).config.analytics).generatePreloadEventTime();
        CallbackDispatch event = new CallbackDispatch(eventTime, metadata, timeIndex);
        ((AnalyticsCollector) ((ConsentSource) listener).config.analytics).eventTimes.put(26, eventTime);
        EventDispatcher listeners = ((AnalyticsCollector) ((ConsentSource) listener).config.analytics).listeners;
        listeners.queueEvent(26, event);
        listeners.flushEvents();
        if (((ConsentSource) listener).config.currentPayload == metadata) {
            EventDispatcher dispatcher = ((ConsentSource) listener).config.dispatcher;
            dispatcher.queueEvent(26, EmptyConsumer2.instance);
            dispatcher.flushEvents();
        }
    }
}
