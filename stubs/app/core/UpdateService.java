// Stand-in for Play in-app update's service client: the Play Store's update service is never bound here, so every
// request answers that the service is unavailable.
package app.core;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class UpdateService {
    public static final UpdateLogger logger = new UpdateLogger();

    /** The connection to the Play Store's update service; null when the service cannot be bound. */
    public ServiceBridge connection;
    public final String callerPackage;

    public UpdateService(String callerPackage) {
        this.callerPackage = callerPackage;
    }

    public static <T> Task<T> unavailableTask() {
        return Tasks.forException(new IllegalStateException("The app update service is not available."));
    }

    /** The arguments of an update request for a package: whose request it is. */
    public static Bundle buildRequestArgs(UpdateService service, String packageName) {
        Bundle args = new Bundle();
        args.putString("package.name", packageName);
        args.putString("caller.package", service.callerPackage);
        return args;
    }
}
