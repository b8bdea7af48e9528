// Stand-in for a Mobile Ads SDK internal: the type of the shared provider of a client's defaults.
package app.core;

public interface ClientDefaultsFactory extends Provider5 {
}
