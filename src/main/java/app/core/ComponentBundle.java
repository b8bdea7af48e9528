/*
 * Groups six collaborators (a NodeSource, an UnmodifiableSetView, a BundleBroadcaster, a
 * Delegate2, a PairCollector and a TrackSource) into one object whose final fields the constructor
 * sets once.
 */
package app.core;

public final class ComponentBundle {
  public final NodeSource registrar;
  public final UnmodifiableSetView lifecycle;
  public final BundleBroadcaster dispatcher;
  public final Delegate2 storage;
  public final PairCollector scheduler;
  public final TrackSource config;

  public ComponentBundle(NodeSource registrar, UnmodifiableSetView lifecycle, BundleBroadcaster dispatcher, Delegate2 storage, PairCollector scheduler, TrackSource config) {
    this.registrar = registrar;
    this.lifecycle = lifecycle;
    this.dispatcher = dispatcher;
    this.storage = storage;
    this.scheduler = scheduler;
    this.config = config;
  }
}
