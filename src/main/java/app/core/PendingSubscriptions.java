/*
 * The constructor creates a SubscriptionObserver bound to this object and passes it to the
 * registry's delegate method before the pending set exists. Because of that order, pending is
 * still null while delegate runs.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class PendingSubscriptions {
  public final SubscriptionManager.Callback listenerFactory;
  public final EventListenerRegistry eventBus;
  public final SubscriptionObserver subscriber;
  public final Set pending;

  public PendingSubscriptions(EventListenerRegistry eventBus, SubscriptionManager.Callback listenerFactory) {
    this.listenerFactory = listenerFactory;
    this.eventBus = eventBus;
    this.subscriber = new SubscriptionObserver(this);
    this.eventBus.delegate(this.subscriber);
    this.pending = new HashSet<>();
  }
}
