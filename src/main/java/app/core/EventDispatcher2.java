/*
 * Callback contract that delivers an event type with a data object and may fail with
 * DispatchException.
 */
package app.core;

public interface EventDispatcher2 {
  void dispatch(int eventType, Object data) throws DispatchException;
}
