// Stand-in for a Firebase Analytics (app measurement) internal: the analytics cache.
package app.core;

public class AnalyticsCache {
}
