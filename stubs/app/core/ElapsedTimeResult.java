// Stand-in for a Mobile Ads SDK internal: milliseconds elapsed since the launch started.
package app.core;

public final class ElapsedTimeResult {
    public final long elapsedMillis;

    public ElapsedTimeResult(long elapsedMillis) {
        this.elapsedMillis = elapsedMillis;
    }
}
