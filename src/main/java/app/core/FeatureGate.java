/*
 * Single-method contract that reports whether a feature is currently switched on.
 */
package app.core;

public interface FeatureGate {
   boolean isEnabled();
}
