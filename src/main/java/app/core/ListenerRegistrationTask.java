/*
 * Records an input format on the target's config and reports it as analytics event 1009. An event
 * time is generated and kept under 1009. Then an AdBreakConsumer, built from that time, the format
 * and the request, is queued and flushed to the listeners.
 */
package app.core;

public final class ListenerRegistrationTask implements Runnable {

  public final HandlerDispatcher target;
  public final Format callback;
  public final CompositeKey request;

  public ListenerRegistrationTask(
      HandlerDispatcher target, Format callback, CompositeKey request) {
    this.target = target;
    this.callback = callback;
    this.request = request;
  }

  @Override
  public final void run() {
    HandlerDispatcher target = this.target;
    Format parcel = callback;
    CompositeKey request = this.request;
    // A null target fails at once with a NullPointerException, from throwing null.
    if (target == null) {
      throw null;
    }
    int i = ArrayUtils3.version;
    ConsentSource r = (ConsentSource) target.callback;
    ConfigConstants config = r.config;
    config.inputFormat = parcel;
    AnalyticsCollector analyticsCollector = (AnalyticsCollector) config.analytics;
    ResponseSink singleMediaItem = analyticsCollector.generatePreloadEventTime();
    AdBreakConsumer handler = new AdBreakConsumer(singleMediaItem, parcel, request);
    analyticsCollector.eventTimes.put(1009, singleMediaItem);
    EventDispatcher eventDispatcher = analyticsCollector.listeners;
    // The event is queued before flushEvents is called, so the flush delivers it.
    eventDispatcher.queueEvent(1009, handler);
    eventDispatcher.flushEvents();
  }
}
