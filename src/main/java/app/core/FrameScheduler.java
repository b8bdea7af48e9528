/*
 * Runs per-frame callbacks on the current thread's Choreographer, with one scheduler per thread
 * kept in a ThreadLocal. FrameRunner.run calls every non-null registered callback with the frame
 * time, skipping any callback whose start time has not yet passed. It then compacts null slots if
 * asked, and reposts itself through the driver while any callback remains. The driver is created
 * lazily on the first frame that needs another post.
 */
package app.core;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public class FrameScheduler {
    /**
     * Optional start times per callback in uptime milliseconds; an entry is removed once it has
     * passed, so later frames no longer check it.
     */
    public final ArrayMap2<FrameCallback, Long> callbackTimes = new ArrayMap2<>();
    public final ArrayList<FrameCallback> callbacks = new ArrayList<>();
    public FrameDriver driver;
    /**
     * Removed callbacks appear to be left as null slots during a frame; this flag asks the next
     * run to drop them once iteration is finished.
     */
    public boolean needsCompaction = false;
    public final FrameRunner runner = new FrameRunner();
    public long frameTime = 0L;

    public static class ChoreographerDriver extends FrameDriver {

        public final Choreographer choreographer = Choreographer.getInstance();
        /**
         * Each Choreographer frame simply runs the runner; the frame time the Choreographer
         * supplies is not used.
         */
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                runner.run();
            }
        };

        public ChoreographerDriver(FrameRunner RunnerRunnerClass) {
            super(RunnerRunnerClass);
        }

        @Override
        public void schedule() {
            choreographer.postFrameCallback(frameCallback);
        }
    }

    public abstract static class FrameDriver {
        public final FrameRunner runner;

        public FrameDriver(FrameRunner RunnerRunnerClass) {
            runner = RunnerRunnerClass;
        }

        public abstract void schedule();
    }

    public class FrameRunner {
        public void run() {
            boolean doFrame2;
            // The frame time passed to callbacks comes from uptimeMillis, not from the
            // Choreographer, so every callback in one run sees the same value.
            frameTime = SystemClock.uptimeMillis();
            long currentFrameTime = frameTime;
            long now = SystemClock.uptimeMillis();
            for (int i = 0; i < callbacks.size(); i++) {
                FrameCallback callback = callbacks.get(i);
                if (callback != null) {
                    // A callback with a start time still in the future is skipped this frame
                    Long l = callbackTimes.get(callback);
                    if (l != null) {
                        // The comparison is strict, so a start time of 1000 with now at 1000
                        // waits; a frame at 1016 runs it and removes the entry.
                        if (l.longValue() < now) {
                            callbackTimes.remove(callback);
                            doFrame2 = true;
                        } else {
                            doFrame2 = false;
                        }
                    } else {
                        doFrame2 = true;
                    }
                    if (doFrame2) {
                        // The boolean returned by the callback is ignored here.
                        callback.doFrame2(currentFrameTime);
                    }
                }
            }
            if (needsCompaction) {
                // Removing from the end keeps the lower indices valid while entries are deleted.
                for (int size = callbacks.size() - 1; size >= 0; size--) {
                    if (callbacks.get(size) == null) {
                        callbacks.remove(size);
                    }
                }
                needsCompaction = false;
            }
            // Without this repost the loop stops after one frame, because each Choreographer
            // callback fires only once.
            if (callbacks.size() > 0) {
                if (driver == null) {
                    driver = new ChoreographerDriver(runner);
                }
                driver.schedule();
            }
        }
    }

    public interface FrameCallback {
        boolean doFrame2(long frameTime);
    }

    public static final ThreadLocal<FrameScheduler> threadInstance = new ThreadLocal<>();

    /**
     * Creates the scheduler on first use in each thread, so schedulers on different threads never
     * share callbacks.
     */
    public static FrameScheduler getInstance() {
        if (threadInstance.get() == null) {
            threadInstance.set(new FrameScheduler());
        }
        return threadInstance.get();
    }
}
