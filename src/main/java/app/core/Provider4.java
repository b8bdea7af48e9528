/*
 * Single-method interface that supplies a ConfigSource.
 */
package app.core;

public interface Provider4 {
  ConfigSource provide();
}
