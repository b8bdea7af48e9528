package app.core;

// Stand-in for a Mobile Ads SDK internal: a rotation sensor listener whose lock is notified on each new matrix.
public final class RotationWaiter implements Marker5 {
    public final Object lock = new Object();
}
