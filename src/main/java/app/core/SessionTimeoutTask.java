/*
 * Runnable that stores a session timeout in milliseconds in the host's preferences, then logs the
 * new value at verbose level.
 */
package app.core;

public final class SessionTimeoutTask implements Runnable {
    public final AdTaskRunner owner;
    public final long timeoutMillis;

    public SessionTimeoutTask(AdTaskRunner adTaskRunner, long j) {
        this.owner = adTaskRunner;
        this.timeoutMillis = j;
    }

    @Override
    public final void run() {
        this.owner.host.prefs().sessionTimeout.set(this.timeoutMillis);
        this.owner.host.logger().verbose.log("Session timeout duration set", Long.valueOf(this.timeoutMillis));
    }
}
