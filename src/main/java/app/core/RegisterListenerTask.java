/*
 * A Runnable that raises analytics event 1028. It takes the current event time and stores it under
 * that code. It then queues an invocation carrying that time, flushes the dispatcher and finally
 * releases the listeners.
 */
package app.core;

public final class RegisterListenerTask implements Runnable {
    public final AnalyticsCollector analyticsCollector;

    public RegisterListenerTask(AnalyticsCollector analyticsCollector) {
        this.analyticsCollector = analyticsCollector;
    }

    @Override
    public final void run() {
        AnalyticsCollector analyticsCollector = this.analyticsCollector;
        ConfigValue3 generateCurrentEventTime = analyticsCollector.generateCurrentEventTime();
        EventListenerInvocation eventListenerInvocation = new EventListenerInvocation(generateCurrentEventTime);
        analyticsCollector.eventTimes.put(1028, generateCurrentEventTime);
        EventDispatcher eventDispatcher = analyticsCollector.listeners;
        eventDispatcher.queueEvent(1028, eventListenerInvocation);
        eventDispatcher.flushEvents();
        // The release comes after the flush, so the queued event is handed over before the
        // listeners are released.
        analyticsCollector.listeners.release();
    }
}
