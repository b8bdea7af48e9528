/*
 * Delivers each value set through setValue at most once across all observers. setValue raises the
 * pending flag, and each observer is wrapped so that it receives a value only if it is the one to
 * clear that flag. A value dispatched while the flag is already clear, such as a replay to a new
 * subscriber, is dropped.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public static final String TEXT;

    @Override
    public void observe(androidx.lifecycle.LifecycleOwner owner, Callback5<? super T> observer) {
        Preconditions3.checkNotNull(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions3.checkNotNull(observer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasActiveObservers()) {
            boolean enabled = Flags2.enabled;
        }

        // All wrapped observers share one pending flag, so when several are registered only the
        // first to run receives each value.
        super.observe(owner, value -> deliverIfPending(this, observer, value));
    }

    @Override
    public void setValue(T value) {
        pending.set(true);
        super.setValue(value);
    }

    public static final void deliverIfPending(SingleEventLiveData liveData,
                                              Callback5 observer, Object value) {
        Preconditions3.checkNotNull(liveData, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions3.checkNotNull(observer, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // compareAndSet checks and clears the flag in one atomic step, so two callbacks running at
        // the same time cannot both deliver the same value.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.accept(value);
        }
    }

    static {
        TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
