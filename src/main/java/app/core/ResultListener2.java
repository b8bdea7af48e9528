/*
 * Callback for an asynchronous outcome, either a value or a Throwable.
 */
package app.core;

public interface ResultListener2<V> {

  void onSuccess(V value);

  void onFailure(Throwable t);
}
