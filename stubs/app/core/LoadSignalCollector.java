// Stand-in for a Mobile Ads SDK internal: collects the signals of ad loads under its lock.
package app.core;

public class LoadSignalCollector {
    public final Object lock = new Object();
    public LoadCounters counters;
}
