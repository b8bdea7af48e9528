package app.core;

/**
 * Stand-in for the Mobile Ads a reward item or request payload passed to mediation listeners.
 */
public interface RequestPayload {
}
