// Stand-in for a Firebase Cloud Messaging internal: the client that sends requests to the Play
// services messenger. No Play services answer, so every request fails.
package app.core;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class MessengerClient {
    public static final Executor callbackExecutor = Runnable::run;

    public Task sendWithMessenger(Bundle extras) {
        return Tasks.forException(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }

    public static Task extractResult(Object result) {
        return Tasks.forResult(result);
    }
}
