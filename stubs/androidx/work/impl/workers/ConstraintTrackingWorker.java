// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker.
package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

public class ConstraintTrackingWorker extends ListenableWorker {
}
