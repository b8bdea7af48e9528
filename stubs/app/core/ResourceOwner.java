/** Stand-in for a Mobile Ads SDK internal: the monitor of the app's activity state that a signal collector belongs to. */
package app.core;

public interface ResourceOwner {
}
