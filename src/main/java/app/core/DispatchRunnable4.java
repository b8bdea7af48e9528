/*
 * When run, enqueues its stored AdError3 on the owner's sink queue. The enqueue happens on
 * whichever thread runs this Runnable.
 */
package app.core;

public final class DispatchRunnable4 implements Runnable {
  public final EventOwner owner;
  public final AdError3 event;

  public DispatchRunnable4(EventOwner thiz, AdError3 event) {
    this.owner = thiz;
    this.event = event;
  }

  @Override
  public final void run() {
    EventOwner thiz = owner;
    thiz.sink.queue.enqueue(event);
  }
}
