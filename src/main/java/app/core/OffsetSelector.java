package app.core;

/** A {@link CursorSource} over a {@link TrackSeekMaps}. */
public final class OffsetSelector implements CursorSource {
  public final TrackSeekMaps transitions;
  public final long startMillis;

  public OffsetSelector(TrackSeekMaps transitions, long startMillis) {
    this.transitions = transitions;
    this.startMillis = startMillis;
  }

  @Override
  public long getPosition() {
    return startMillis;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  /** Returns the item whose first offset is the smallest among all items. */
  @Override
  public DualKeyPair getItem(long timestampMillis) {
    DualKeyPair state = transitions.items[0].getItem(timestampMillis);
    for (int i = 1; i < transitions.items.length; i++) {
      DualKeyPair candidate = transitions.items[i].getItem(timestampMillis);
      if (candidate.first.offset < state.first.offset) {
        state = candidate;
      }
    }
    return state;
  }
}
