/*
 * Contract for a value source: getValue reads the current value, and subscribe registers a
 * callback for Result2 values of T.
 */
package app.core;

public interface ObservableSource<T> {
  Object getValue();

  Object subscribe(Continuation2<? super Result2<? extends T>> callback);
}
