package app.core;

/**
 * Stand-in for the Mobile Ads signal latency recorder: it records nothing.
 */
public class LatencyRecorder {

    public void record(int category, int traceId, long elapsedMicros, String detail, Exception error) {
    }
}
