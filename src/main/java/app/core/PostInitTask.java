/*
 * Carries captured arguments into one deferred run of an AdTaskRunner step: prepare the frame,
 * update the time, run the task, end the trace section, then maybe finish with the second frame.
 */
package app.core;

public final class PostInitTask implements Runnable {

    public final AdTaskRunner owner;
    public final ConsentSettings frame;
    public final long time;
    public final int index;
    public final long duration;
    public final boolean flag;
    public final ConsentSettings frame2;

    public PostInitTask(AdTaskRunner owner, ConsentSettings frame, long time, int index, long duration, boolean flag, ConsentSettings frame2) {
        this.owner = owner;
        this.frame = frame;
        this.time = time;
        this.index = index;
        this.duration = duration;
        this.flag = flag;
        this.frame2 = frame2;
    }

    @Override
    public final void run() {
        owner.prepare(frame);
        owner.updateTime(time, false);
        AdTaskRunner.runTask(owner, frame, index, duration, true, flag);
        Tracer.endSection();

        // finish runs only when the cached POST_RUN_FLAG check passes.
        if (owner.context.flagCache.check(null, Constants2.POST_RUN_FLAG)) {
            AdTaskRunner.finish(owner, frame2, frame);
        }
    }
}
