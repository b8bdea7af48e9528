/*
 * A pair of final fields set once by the constructor: the MutableLiveData target and the
 * CoroutineContext.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * What a live data block emits into: the live data and the context the block runs in.
 */
public final class LiveDataEmitter {
    public final MutableLiveData<?> target;
    public final CoroutineContext context;

    public LiveDataEmitter(MutableLiveData<?> target, CoroutineContext context) {
        this.target = target;
        this.context = context;
    }
}
