/*
 * Adds no state or behaviour, only passing all ten arguments to ResponseSink's constructor.
 */
package app.core;

/** The time of a playback event, as AnalyticsCollector makes it; the fields are ResponseSink's. */
public final class ConfigValue3 extends ResponseSink {
    public ConfigValue3(long realtimeMs, Layout2 timeline, int windowIndex, RouteMatch mediaPeriodId, long eventPositionMs, Layout2 currentTimeline, int currentWindowIndex, RouteMatch currentMediaPeriodId, long currentPositionMs, long bufferedDurationMs) {
        // Order matters: neighbouring parameters share types, such as the two longs or the two
        // Layout2 values, so a swap would still compile.
        super(realtimeMs, timeline, windowIndex, mediaPeriodId, eventPositionMs, currentTimeline, currentWindowIndex, currentMediaPeriodId, currentPositionMs, bufferedDurationMs);
    }
}
