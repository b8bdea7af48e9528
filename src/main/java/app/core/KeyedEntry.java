/*
 * Holds no state; its constructor takes a value, name and timestamp.
 */
package app.core;

public final class KeyedEntry {
  public KeyedEntry(int value, String name, long timestamp) {}
}
