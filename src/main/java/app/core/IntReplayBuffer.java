package app.core;

/** A {@link ReplayBufferApi} for Ints. */
public final class IntReplayBuffer extends BaseReplayBuffer<Integer> implements ReplayBufferApi<Integer> {

  /** Creates a buffer for ints with an initial value of {@code init}. */
  public IntReplayBuffer(int init) {
    super(1, (int)((long)Integer.MAX_VALUE), OverflowStrategy.DROP_OLDEST);
    // The initial value means offerAtOffset always has a latest entry to read.
    tryEmit(init);
  }

  /** Emits the most recent value increased by {@code offset}. */
  public final boolean offerAtOffset(int offset) {
    synchronized (this) {
      Object[] array = buffer;
      NullChecks.checkNotNull(array);
      // The index reduces to headIndex() + bufferSize - 1, the newest slot. Masking with length -
      // 1 assumes the buffer length is a power of two.
      return tryEmit(((Number)array[array.length - 1 & (int)(replayIndex + (int)(headIndex() + bufferSize - replayIndex) - 1L)]).intValue() + offset);
    }
  }
}
