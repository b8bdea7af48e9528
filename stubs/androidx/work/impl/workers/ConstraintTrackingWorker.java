// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker extends androidx.work.ListenableWorker {
}
