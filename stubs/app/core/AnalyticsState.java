// Stand-in for a Firebase Analytics (app measurement) internal: the analytics state.
package app.core;

public class AnalyticsState {
}
