/*
 * Task continuation that ignores its runner argument and task, and always yields null.
 */
package app.core;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class TaskContinuation implements Continuation{

    public TaskContinuation(SerialTaskRunner that) {
    }

    @Override
    public Object then(final Task task) throws Exception {
        return null;
    }

}
