/*
 * Exposes three boolean status queries: enabled, visible and available.
 */
package app.core;

public interface StatusSource {
  boolean isEnabled();
  
  boolean isVisible();
  
  boolean isAvailable();
}
