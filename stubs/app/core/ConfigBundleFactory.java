// Stand-in for a Mobile Ads SDK internal: a factory read directly for the signal source of a session.
package app.core;

public interface ConfigBundleFactory {
    SignalSource get();
}
