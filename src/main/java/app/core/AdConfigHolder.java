package app.core;

/**
 * Holder for a {@code HostServiceLog} reference.
 */
public final class AdConfigHolder {
    /**
     * Assigned once in the constructor and final, so it cannot be reassigned.
     */
    public final HostServiceLog configBinder;

    /**
     * Create an instance that holds the supplied {@code HostServiceLog}.
     *
     * @param binder the binder used by this holder
     */
    public AdConfigHolder(HostServiceLog binder) {
        this.configBinder = binder;
    }
}
