// Stand-in for a Play In-App Review internal: a request to the bound review service, completing its task source.
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceRequest implements Runnable {
    public final TaskCompletionSource source;

    public ServiceRequest(TaskCompletionSource source) {
        this.source = source;
    }
}
