/** Stand-in for a Mobile Ads SDK internal: the signals service component, holding its module and the request it serves. */
package app.core;

public class ProviderInstance {
    public ComponentModule module;
    public RequestProvider requestProvider;

    public ProviderInstance() {
    }

    public ProviderInstance(Object module) {
        this.module = module instanceof ComponentModule ? (ComponentModule) module : null;
    }
}
