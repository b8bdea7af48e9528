/*
 * Enum with two constants, REPLACE then KEEP, so their ordinals are 0 and 1.
 */
package app.core;

public enum ExistingPolicy {
  REPLACE,
  KEEP,
}
