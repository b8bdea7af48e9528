package app.core;

/**
 * Builds a {@link Snapshot} from the value loaded by the wrapped provider and checks the result
 * before handing it out.
 */
public final class SnapshotProvider implements ClientListener {
  public final Provider5 provider;

  public SnapshotProvider(Placeholder15 placeholder15, Provider5 provider) {
    this.provider = provider;
  }

  @Override
  public final Snapshot get() {
    Snapshot snapshot = Snapshot.of(((SnapshotSource) provider).load());
    Preconditions2.checkNotNull(snapshot);
    return snapshot;
  }
}
