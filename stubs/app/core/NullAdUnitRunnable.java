// Stand-in for a Mobile Ads SDK internal: reports a missing ad unit to the banner loader's listener
// (no listener reacts here, so it does nothing).
package app.core;

public class NullAdUnitRunnable implements Runnable {
    public final Object owner;

    public NullAdUnitRunnable(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
