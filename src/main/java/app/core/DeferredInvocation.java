/*
 * Captures the arguments of one AdTaskRunner.runTask call so it can run later as a Runnable. run
 * passes the stored target, method name, key, payload and timeout through unchanged.
 */
package app.core;

public final class DeferredInvocation implements Runnable {
    public final AdTaskRunner target;
    public final String methodName;
    public final String key;
    public final Object payload;
    public final long timeout;

    @Override
    public final void run() {
        target.runTask(methodName, key, payload, timeout);
    }

    public DeferredInvocation(AdTaskRunner target, String methodName, String key, Object payload, long timeout) {
        this.target = target;
        this.methodName = methodName;
        this.key = key;
        this.payload = payload;
        this.timeout = timeout;
    }
}
