// Stand-in for a Mobile Ads SDK internal: wraps a set of listeners.
package app.core;

public final class SetWrapper {
}
