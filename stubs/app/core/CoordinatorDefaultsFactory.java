// Stand-in for a Mobile Ads SDK internal: the type of the shared provider of a coordinator's
// defaults.
package app.core;

public interface CoordinatorDefaultsFactory extends Provider5 {
}
