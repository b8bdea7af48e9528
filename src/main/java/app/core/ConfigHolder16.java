/*
 * Holds the shared TimeSource instance, captured when the holder is constructed.
 */
package app.core;

public final class ConfigHolder16 {
  public final TimeSource config;

  public ConfigHolder16() {
    this.config = TimeSource.INSTANCE;
  }
}
