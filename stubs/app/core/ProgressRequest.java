package app.core;

/**
 * Stand-in for the Mobile Ads the video lifecycle callback interface set on an ad.
 */
public interface ProgressRequest {
}
