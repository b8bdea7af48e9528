/*
 * Tracks one-time initialization of a component. Construction raises the component's pending
 * count, and a successful initialize raises its shared initialized counter and sets the flag.
 * tryInitialize lets doInitialize decline by returning true, while initializeOrThrow always runs
 * onInitialize. Calling either one after a success throws.
 */
package app.core;

public abstract class Initializer extends ComponentWrapper {
    public boolean initialized;

    public Initializer(HostServiceLog component) {
        super(component);
        ++super.component.pendingCount;
    }

    public final void tryInitialize() {
        if (!this.initialized) {
            boolean var2 = this.doInitialize();
            if (!var2) {
                // If doInitialize returns true, neither the counter nor the flag changes, so a
                // later call may try again.
                super.component.initializedCount.incrementAndGet();
                this.initialized = true;
            }

        } else {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public final void initializeOrThrow() {
        if (!this.initialized) {
            this.onInitialize();
            super.component.initializedCount.incrementAndGet();
            this.initialized = true;
        } else {
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public final void checkInitialized() {
        if (!this.isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Override to perform some custom initializing.
     *
     * @return true to leave this initializer unmarked as initialized
     */
    public abstract boolean doInitialize();

    /**
     * Override to perform some custom initializing.
     */
    public void onInitialize() {
    }
}
