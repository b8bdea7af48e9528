// Stand-in for a Mobile Ads SDK internal: a factory read directly for the config bundle of a session.
package app.core;

public interface ConfigBundleFactory {
    ConfigBundle get();
}
