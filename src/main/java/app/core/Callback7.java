/*
 * A single no-argument, no-result callback invoked for its side effects.
 */
package app.core;

public interface Callback7 {

  void invoke();
}
