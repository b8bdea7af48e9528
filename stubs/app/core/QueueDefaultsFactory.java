/** Stand-in for a Mobile Ads SDK internal: the provider of one of the ad components' shared defaults. */
package app.core;

public interface QueueDefaultsFactory extends Provider5 {
}
