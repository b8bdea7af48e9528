package app.core;

/** Stand-in for a Mobile Ads SDK internal: the provider of the service defaults of the ad components. */
public interface ServiceDefaultsFactory extends Provider5 {
}
