// Stand-in for Play services' task helpers: lets a thread waiting on a task go once the task completes.
package app.core;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class TaskUtil {
    private TaskUtil() {
    }

    public static void release(CountDownLatch latch, Task task) {
        latch.countDown();
    }
}
