/*
 * Time source that reports wall-clock milliseconds since the Unix epoch.
 */
package app.core;

public class SystemClock2 implements TimeSource2 {
    @Override
    public long getTimestamp() {
        return System.currentTimeMillis();
    }
}
