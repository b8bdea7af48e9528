/*
 * Reports a position, whether seeking is allowed, and a DualKeyPair for a given position.
 */
package app.core;

public interface CursorSource {
  long getPosition();

  boolean isSeekable();

  DualKeyPair getItem(long pos);
}
