// Stand-in for a Mobile Ads SDK internal: the signal module.
package app.core;

public final class SignalModule {
}
