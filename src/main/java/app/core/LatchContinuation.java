/*
 * Continuation that, when its task completes, passes that task and its CountDownLatch to
 * TaskUtil.release and returns null, so it produces no result of its own.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class LatchContinuation implements Continuation {
    public final CountDownLatch latch;

    public LatchContinuation(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        TaskUtil.release(this.latch, task);
        return null;
    }
}
