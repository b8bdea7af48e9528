package app.core;

/**
 * Two boolean status queries, readiness and activity, for a component to report.
 */
public interface StatusCheck {
  boolean isReady();
  boolean isActive();
}
