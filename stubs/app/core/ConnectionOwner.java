// Stand-in for a Mobile Ads SDK internal: owns a remote service connection.
package app.core;

public class ConnectionOwner {
}
