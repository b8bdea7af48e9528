// Stand-in for a Mobile Ads SDK internal: an entry of the ad log.
package app.core;

public class LogEntry {
}
