/*
 * A Runnable that stores a delegate in the consent config reached through the dispatcher's
 * callback, then raises analytics event 1007 with it. The callback must be a ConsentSource and the
 * config's analytics an AnalyticsCollector, or the casts throw ClassCastException.
 */
package app.core;

public final class SendMessageTask implements Runnable {
    public final Delegate delegate;
    public final HandlerDispatcher dispatcher;

    public SendMessageTask(HandlerDispatcher handlerDispatcher, Delegate delegate) {
        this.dispatcher = handlerDispatcher;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        HandlerDispatcher handlerDispatcher = this.dispatcher;
        Delegate delegate = this.delegate;
        ConsentState consentState = handlerDispatcher.callback;
        int i = ArrayUtils3.code;
        ConfigConstants configConstants = ((ConsentSource) consentState).config;
        configConstants.delegate = delegate;
        AnalyticsCollector analyticsCollector = (AnalyticsCollector) configConstants.analytics;
        // The preload event time is stored under code 1007 and passed, together with the delegate,
        // to the queued handler. The flush then sends it out.
        ConfigValue3 generatePreloadEventTime = analyticsCollector.generatePreloadEventTime();
        ResponseHandlerWithRequest responseHandlerWithRequest = new ResponseHandlerWithRequest(generatePreloadEventTime, delegate);
        analyticsCollector.eventTimes.put(1007, generatePreloadEventTime);
        EventDispatcher eventDispatcher = analyticsCollector.listeners;
        eventDispatcher.queueEvent(1007, responseHandlerWithRequest);
        eventDispatcher.flushEvents();
    }
}
