// Stand-in for a Mobile Ads SDK internal: a state store.
package app.core;

public final class StateStore {
}
