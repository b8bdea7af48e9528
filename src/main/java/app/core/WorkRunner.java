/*
 * A Runnable that, when run, has the processor of the held DatabaseHolder start the named work
 * with the given runtime extras.
 */
package app.core;

import androidx.work.WorkerParameters;

public class WorkRunner implements Runnable {
    public DatabaseHolder worker;
    public String workName;
    public WorkerParameters.RuntimeExtras params;

    public WorkRunner(DatabaseHolder worker, String workName, WorkerParameters.RuntimeExtras params) {
        this.worker = worker;
        this.workName = workName;
        this.params = params;
    }

    @Override
    public void run() {
        worker.processor.startWork(workName, params);
    }
}
