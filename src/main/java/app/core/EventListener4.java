/*
 * Callback with a single argument-free onEvent notification that returns nothing.
 */
package app.core;

public interface EventListener4 {
  void onEvent();
}
