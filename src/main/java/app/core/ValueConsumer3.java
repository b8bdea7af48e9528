package app.core;

/**
 * Single-method callback that receives one value of type T.
 */
public interface ValueConsumer3<T> {
  void accept(T value);
}
