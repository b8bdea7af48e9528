/*
 * Adapts a Callable to a Task Continuation: then ignores the finished task and returns the
 * callable's result, and any exception from the callable is thrown out of then.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class CallableContinuation implements Continuation {
    public final Callable callable;

    public CallableContinuation(SerialTaskRunner taskRunner, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object then(Task task) throws Exception {
        return this.callable.call();
    }
}
