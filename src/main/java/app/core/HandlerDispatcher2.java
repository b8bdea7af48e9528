/*
 * Coroutine dispatcher that posts work onto one Android Handler. Each instance is paired with an
 * "immediate" twin on the same handler, and the twin runs work inline when the caller is already
 * on the handler's looper. When the handler refuses a post, the job in the context is cancelled
 * and the runnable is still run on DefaultScheduler. Delayed resumes clamp their delay and remove
 * the posted callback when the continuation is cancelled. Instances compare equal when they share
 * a handler.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

public final class HandlerDispatcher2 extends AbstractScheduler implements Scheduler2 {
    /**
     * Points to the immediate twin. An immediate instance points to itself.
     */
    public volatile HandlerDispatcher2 _immediate;
    
    public final Handler handler;
    
    public final String name;
    
    public final boolean isImmediate;
    
    public final HandlerDispatcher2 immediate;
    
    public HandlerDispatcher2(Handler handler, String name, boolean isImmediate) {
        super(null);
        this.handler = handler;
        this.name = name;
        this.isImmediate = isImmediate;
        // For a non-immediate instance this is null, so a twin is built with isImmediate true. The
        // twin's constructor sets _immediate to itself, so construction stops after one extra
        // object.
        this._immediate = isImmediate ? this : null;
        HandlerDispatcher2 existing = this._immediate;
        HandlerDispatcher2 immediateDispatcher = existing;
        if (existing == null) {
            HandlerDispatcher2 handlerDispatcher = new HandlerDispatcher2(this.handler, this.name, true);
            this._immediate = handlerDispatcher;
            immediateDispatcher = handlerDispatcher;
        }
        this.immediate = immediateDispatcher;
    }
    
    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        if (!this.handler.post(runnable))
            handleRejection(context, runnable); 
    }
    
    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // An immediate dispatcher called on the handler's own looper returns false and runs the
        // work inline. A non-immediate one always returns true.
        return (!this.isImmediate || !Preconditions3.areEqual(Looper.myLooper(), this.handler.getLooper()));
    }
    
    @Override
    public BaseScheduledTask getImmediate() {
        return this.immediate;
    }
    
    public final void handleRejection(CoroutineContext context, Runnable runnable) {
        // The job is cancelled to report that the handler is closed, but the runnable is still
        // handed to DefaultScheduler so the work is not dropped.
        CancellationException cancellationException = new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed");
        Job job = context.get(Job.KEY);
        if (job != null)
            job.cancel(cancellationException);
        DefaultScheduler.INSTANCE.dispatch(context, runnable);
    }
    
    @Override
    public boolean equals(Object other) {
        boolean bool;
        // Equality uses only handler identity, so a dispatcher and its immediate twin compare
        // equal. hashCode uses the handler's identity hash to match.
        if (other instanceof HandlerDispatcher2 && ((HandlerDispatcher2)other).handler == this.handler) {
            bool = true;
        } else {
            bool = false;
        }
        return bool;
    }
    
    @Override
    public void scheduleResume(long timeMillis, final CancellableContinuation<? super Unit> continuation) {
        final Runnable runnable = () -> continuation.dispatchResume(this, Unit.INSTANCE);
        // 4611686018427387903 is Long.MAX_VALUE / 2 rounded down. Clamping to it keeps the delay
        // plus the current uptime from overflowing a long.
        if (this.handler.postDelayed(runnable, CoroutineLauncher.minLong(timeMillis, 4611686018427387903L))) {
            // Drops the pending callback once the continuation is cancelled.
            final class RemoveCallbacksOnCancel extends ArityFunction implements Function1 {
                public RemoveCallbacksOnCancel() {
                    super(1);
                }

                @Override
                public Object invoke(Object cause) {
                    Throwable throwable = (Throwable) cause;
                    HandlerDispatcher2.this.handler.removeCallbacks(runnable);
                    return Unit.INSTANCE;
                }
            }
            // On cancellation the delayed runnable is removed, so a cancelled continuation is
            // never resumed later.
            continuation.invokeOnCancellation(new RemoveCallbacksOnCancel());
        } else {
            handleRejection(continuation.getContext(), runnable);
        }
    }

    @Override
    public Stoppable schedule(long timeMillis, Runnable runnable, CoroutineContext context) {
        if (this.handler.postDelayed(runnable, CoroutineLauncher.minLong(timeMillis, 4611686018427387903L)))
            return new RemoveCallbackTask(this, runnable); 
        handleRejection(context, runnable);
        // On rejection the runnable has already gone to DefaultScheduler, so a handle that does
        // nothing is returned.
        return NonDisposableHandle.INSTANCE;
    }
    
    @Override
    public int hashCode() {
        return System.identityHashCode(this.handler);
    }
    
    @Override
    public String toString() {
        // describeSelf takes precedence. Otherwise the name is used, or the handler's string if
        // there is no name, and immediate instances get ".immediate" appended.
        String description = describeSelf();
        String result = description;
        if (description == null) {
            String customName = this.name;
            result = customName;
            if (customName == null)
                result = this.handler.toString();
            if (this.isImmediate)
                result = Preconditions3.appendSuffix(result, ".immediate");
        } 
        return result;
    }
}
