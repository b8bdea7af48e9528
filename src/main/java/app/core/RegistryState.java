/*
 * Snapshots the service and factory maps of a RegistryConfig at construction time.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class RegistryState {

    public final Map factories;
    public final Map services;

    public RegistryState(RegistryConfig config) {
        // HashMap's copy constructor makes shallow copies, so later changes to the config's maps
        // do not show up here.
        this.services = new HashMap<>(config.services);
        this.factories = new HashMap<>(config.factories);
    }
}
