package app.core;

/**
 * Outcome callback: onSuccess gets the value, onFailure gets the throwable.
 */
public interface ResultListener2 {

  void onSuccess(Object value);

  void onFailure(Throwable t);
}
