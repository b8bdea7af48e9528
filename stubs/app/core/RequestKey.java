/** Stand-in for a Mobile Ads SDK internal: the key a queued ad request is counted under. */
package app.core;

public interface RequestKey {
}
