/*
 * Single-claim slot: matches succeeds only for the caller whose compare-and-set moves _state from
 * null to Deferred2.none, and getTargets resets _state to null and returns the shared empty target
 * array.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Slot whose state is claimed by {@link #matches} and cleared by {@link #getTargets}.
 */
public final class StateSlot extends Matcher2 {
  /**
   * newUpdater requires _state to exist by that exact name and stay volatile; otherwise class
   * initialization fails.
   */
  public static final AtomicReferenceFieldUpdater STATE_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater(StateSlot.class, Object.class, "_state");
  public volatile Object _state = null;

  @Override public boolean matches(Object candidate) {

    ValueHolder6 newState = (ValueHolder6) candidate;
    boolean result;
    // Of any concurrent callers, only one wins until getTargets clears the state, after which the
    // slot can be claimed again.
    if (!STATE_UPDATER.compareAndSet(this, null, Deferred2.none)) {
      result = false;
    } else {
      result = true;
    }
    return result;
  }

  @Override
  public Continuation2[] getTargets(Object op) {
    _state = null; // clear reference
    return SlotConstants.EMPTY_TARGETS;
  }
}
