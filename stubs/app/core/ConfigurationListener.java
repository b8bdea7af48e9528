// Stand-in for a Mobile Ads SDK internal: told when the configuration changes.
package app.core;

public interface ConfigurationListener {
}
