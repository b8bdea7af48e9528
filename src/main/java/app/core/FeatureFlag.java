/*
 * Single check that reports whether some feature is enabled.
 */
package app.core;

public interface FeatureFlag {
  boolean isEnabled();
}
