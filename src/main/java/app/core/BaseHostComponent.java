/*
 * Stores the host every subclass works through and rejects a null one at construction with a
 * NullPointerException, so host is never null afterwards.
 */
package app.core;

/**
 * The base of Firebase measurement's components: each holds the measurement host it was built
 * with and reaches the host's parts (log, worker, trackers) through it. Not the ad SDK's
 * BaseComponent, whose name the decompiler also gave it.
 */
public abstract class BaseHostComponent {
    public final HostServiceLog host;

    public BaseHostComponent(HostServiceLog host) {
        if (host == null) {
            throw new NullPointerException("null reference");
        }
        this.host = host;
    }
}
