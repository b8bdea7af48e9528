/*
 * Hands out one coroutine scope per lifecycle, kept in a weak map, and turns producer flows into
 * LiveData. scopeOf makes the scope on first request and cancels its job on ON_DESTROY, or at once
 * if the lifecycle is already destroyed. get and lifecycleScopeOf give the same scope. asLiveData
 * launches a collector in the global scope on the main dispatcher, and FlowLiveData routes each
 * value to the main thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.WeakHashMap;

/**
 * Coroutine scopes bound to a lifecycle (cancelled when it is destroyed, running on the main
 * thread) and flows turned into LiveData.
 */
public final class LifecycleScopes {
    /** The main-thread dispatcher. */
    public static final HandlerDispatcher2 MAIN = new HandlerDispatcher2(new Handler(Looper.getMainLooper()), null, false);

    /**
     * Weak keys let a lifecycle that is no longer referenced be collected along with its scope.
     */
    private static final WeakHashMap<Lifecycle, CoroutineScope> SCOPES = new WeakHashMap<>();

    /** The owner's scope: a supervisor job on the immediate main dispatcher, one per lifecycle. */
    public static CoroutineScope scopeOf(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Lookup and creation happen under one lock, so concurrent callers get the same scope for
        // a lifecycle.
        synchronized (SCOPES) {
            CoroutineScope scope = SCOPES.get(lifecycle);
            if (scope == null) {
                // A supervisor job, so one failing child does not cancel its siblings.
                Job job = new SupervisorJobImpl(null);
                CoroutineContext context = job.plus(MAIN.immediate);
                scope = () -> context;
                SCOPES.put(lifecycle, scope);
                // A destroyed lifecycle sends no more events, so its job is cancelled here and no
                // observer is added.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    job.cancel(null);
                } else {
                    lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                        // Only ON_DESTROY matters; other events pass by.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            job.cancel(null);
                        }
                    });
                }
            }
            return scope;
        }
    }

    /**
     * Same scope as scopeOf.
     */
    public static CoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    public static CoroutineScope get(LifecycleOwner owner) {
        return scopeOf(owner);
    }

    /**
     * A LiveData holding each value the flow emits. The flow is collected on the main thread in
     * the given context from the moment the LiveData is made. Bit 1 of the mask means no
     * context was given; the timeout has no use here.
     */
    public static LiveData asLiveData(Producer flow, CoroutineContext context, long timeoutInMs, int mask) {
        // When mask has bit 1 set, collection runs on the immediate main dispatcher alone.
        // Otherwise the given context is added, and its elements win over the main ones, so a
        // dispatcher in it moves collection off the main thread.
        CoroutineContext collectContext = MAIN.immediate.plus((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context);
        FlowLiveData<Object> liveData = new FlowLiveData<>();
        // The scope argument is unused. Each emitted value is set on the LiveData, and returning
        // Unit lets the flow go on emitting.
        BiInvoker<CoroutineScope, Continuation2, Object> block = (scope, continuation) -> flow.produce((value, emitContinuation) -> {
            liveData.setValue(value);
            return Unit.INSTANCE;
        }, continuation);
        // Launched in the global scope, so collection starts at once, whether or not the LiveData
        // has observers, and is not tied to any lifecycle.
        CoroutineLauncher.launch$default(GlobalCoroutineScope.INSTANCE, collectContext, null, block, 2, null);
        return liveData;
    }

    static final class FlowLiveData<T> extends LiveData<T> {
        @Override
        protected void setValue(T value) {
            // On the main thread the value is set at once. From another thread it is posted and
            // delivered later on the main thread, and posts made before delivery keep only the
            // latest value.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                super.setValue(value);
            } else {
                postValue(value);
            }
        }
    }
}
