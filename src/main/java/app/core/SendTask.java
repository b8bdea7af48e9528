/*
 * Runnable that generates a new reading event time, stores it under id 1008 in the analytics
 * collector's eventTimes, queues a StateMessage with that time and the name under the same id, and
 * flushes the queue.
 */
package app.core;

public final class SendTask implements Runnable {
  public final HandlerDispatcher dispatcher;
  public final String name;
  public final long startTime;
  public final long endTime;

  public SendTask(HandlerDispatcher dispatcher, String name, long startTime, long endTime) {
    this.dispatcher = dispatcher;
    this.name = name;
    this.startTime = startTime;
    this.endTime = endTime;
  }

  @Override
  public final void run() {
    HandlerDispatcher dispatcher = this.dispatcher;
    String name = this.name;
    ConsentState callback = dispatcher.callback;
    // The callback must be a ConsentSource whose analytics object is an AnalyticsCollector, or
    // these casts throw.
    AnalyticsCollector channel = (AnalyticsCollector) ((ConsentSource) callback).config.analytics;
    ConfigValue3 state = channel.generateReadingEventTime();
    StateMessage message = new StateMessage(state, name);
    channel.eventTimes.put(1008, state);
    EventDispatcher queue = channel.listeners;
    queue.queueEvent(1008, message);
    queue.flushEvents();
  }
}
