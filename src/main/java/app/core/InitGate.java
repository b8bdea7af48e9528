/*
 * Gates a host component behind a single initialize call. Each instance raises the host's
 * gateCount when built, and ensureInitialized throws until initialize has marked it.
 */
package app.core;

public abstract class InitGate extends BaseHostComponent {
    public boolean initialized;

    public InitGate(HostServiceLog service) {
        super(service);
        this.host.gateCount++;
    }

    public abstract boolean canInitialize();

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!canInitialize()) {
            this.host.initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    public void onInitialized() {
    }
}
