/*
 * Shared ResultCallback4 that casts each event to MessageData and otherwise ignores it and its
 * flags.
 */
package app.core;

public final class NoOpConsumer implements ResultCallback4 {

  public static final NoOpConsumer INSTANCE = new NoOpConsumer();

  @Override
  public void onResult(Object event, SparseBooleanSet flags) {
    MessageData message = (MessageData) event;
  }
}
