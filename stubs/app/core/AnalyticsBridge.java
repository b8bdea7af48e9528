// Stand-in for a Firebase Analytics (app measurement) internal: the analytics bridge.
package app.core;

public interface AnalyticsBridge {
}
