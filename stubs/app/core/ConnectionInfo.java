// Stand-in for a Mobile Ads SDK internal: the connection info handed on to ad views and signal
// requests. No ad is requested here, so it carries nothing.
package app.core;

public final class ConnectionInfo {
}
