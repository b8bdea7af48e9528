package app.core;

/**
 * Stand-in for the Mobile Ads SDK's client-side singleton registry: its flag readers are the one
 * flag store (every flag at its default), next to the client's utility helpers.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public static final ServiceRegistry INSTANCE = instance;
    public final Config2 flagReader = Config2.instance;
    public final Config2 flagStore = Config2.instance;
    public final ServiceUtils utils = new ServiceUtils();
    public final ClientUtils clientUtils = new ClientUtils();
}
