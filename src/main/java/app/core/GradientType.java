/*
 * The two gradient kinds: linear and radial.
 */
package app.core;

public enum GradientType {
  LINEAR,
  RADIAL,
}
