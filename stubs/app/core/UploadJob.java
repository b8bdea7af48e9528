// Stand-in for the analytics SDK's delayed upload job: it would start an upload of the stored events; the
// stand-in uploads nothing.
package app.core;

public final class UploadJob extends JobHelper {
    public final UploadScheduler scheduler;

    public UploadJob(UploadScheduler scheduler, AppComponents components) {
        super(components);
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
    }
}
