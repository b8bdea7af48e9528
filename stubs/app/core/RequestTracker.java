/** Stand-in for a Mobile Ads SDK internal: tracks the requests an ad web view makes; nothing is tracked here. */
package app.core;

public class RequestTracker {
}
