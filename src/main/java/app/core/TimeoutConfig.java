/*
 * Two timeouts in milliseconds, fixed when the object is built.
 */
package app.core;

/** The connect and read timeouts, in milliseconds, of the HTTP data sources a loader opens. */
public final class TimeoutConfig {
    public final int connectTimeout;
    public final int readTimeout;

    public TimeoutConfig(int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }
}
