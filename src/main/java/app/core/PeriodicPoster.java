package app.core;

import android.os.Handler;

public final class PeriodicPoster implements Runnable {
    @Override
    public final void run() {
        Handler handler = TaskPoster.handler;
        if (handler != null) {
            handler.post(TaskPoster.immediateTask);
            TaskPoster.handler.postDelayed(TaskPoster.delayedTask, 200);
        }
    }
}
