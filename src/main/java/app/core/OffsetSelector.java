package app.core;

/** A {@link CursorSource} over a {@link TransitionSet}. */
public final class OffsetSelector implements CursorSource {
  public final TransitionSet transitions;
  public final long startMillis;

  public OffsetSelector(TransitionSet transitions, long startMillis) {
    this.transitions = transitions;
    this.startMillis = startMillis;
  }

  @Override
  public long getPosition() {
    return startMillis;
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  /** Returns the item whose first offset is the smallest among all items. */
  @Override
  public DualKeyPair getItem(long timestampMillis) {
    DualKeyPair state = transitions.items[0].resolve(timestampMillis);
    for (int i = 1; i < transitions.items.length; i++) {
      DualKeyPair candidate = transitions.items[i].resolve(timestampMillis);
      if (candidate.first.offset < state.first.offset) {
        state = candidate;
      }
    }
    return state;
  }
}
