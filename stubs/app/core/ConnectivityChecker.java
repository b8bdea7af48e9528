// Stand-in for a Mobile Ads SDK internal: checks the network connectivity.
package app.core;

public class ConnectivityChecker {
}
