/*
 * Marker interface with no methods; types implement it only to be identified by it.
 */
package app.core;

public interface ScheduledTaskMarker {}
