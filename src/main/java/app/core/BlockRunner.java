/*
 * Bundles what a live-data building block needs: the target live data, the block that emits into
 * it, the delay in milliseconds before cancelling once nobody observes, and the callback for when
 * it is done. Every field is final except do__2, the job, which starts null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Runs the block that fills a live data: new_ is the block, try_ the time to wait before the
 * running block is cancelled once nobody observes, else_ is called when the block is done, and
 * do__2 is the running job.
 */
public final class BlockRunner {
    public final MutableLiveData<?> for_;
    public final Function1<? super LiveDataEmitter, Unit> new_;
    public final long try_;
    public final Function0<Unit> else_;
    public Job do__2;

    public BlockRunner(MutableLiveData<?> liveData, Function1<? super LiveDataEmitter, Unit> block, long timeoutMs,
            Function0<Unit> onDone) {
        this.for_ = liveData;
        this.new_ = block;
        // Kept in the constructor's unit: milliseconds, as timeoutMs.
        this.try_ = timeoutMs;
        this.else_ = onDone;
    }
}
