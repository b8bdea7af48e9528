/*
 * Typed key lookups for configuration values. Each getter takes a default value, and the three
 * non-string getters return boxed types.
 */
package app.core;

public interface ConfigReader {
  String getString(String key, String defaultValue);

  Long getLong(String key, long defaultValue);

  Double getDouble(String key, double defaultValue);

  Boolean getBoolean(String key, boolean defaultValue);
}
