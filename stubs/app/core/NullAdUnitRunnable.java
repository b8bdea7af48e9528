// Stand-in for a Mobile Ads SDK internal: reports a missing ad unit.
package app.core;

public class NullAdUnitRunnable {
    public NullAdUnitRunnable(Object... values) {
    }
}
