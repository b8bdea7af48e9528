// Stand-in for a Mobile Ads SDK internal: a future with listeners.
package app.core;

public final class TrackedFuture {
}
