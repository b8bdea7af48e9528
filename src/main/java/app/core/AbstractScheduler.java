package app.core;

/**
 * Scheduler that hands delayed tasks over to {@link CoroutineLauncher}.
 */
public abstract class AbstractScheduler extends BaseScheduledTask implements Scheduler2, Dispatcher {
    public AbstractScheduler() {}

    @Override
	public Stoppable schedule(final long delay, final Runnable task, final CoroutineContext context) {
		// The delay and context are passed on unchanged.
		return CoroutineLauncher.scheduleOnDispatcher(delay, task, context);
	}

    /**
     * The marker is ignored, so this acts like the no-argument constructor.
     */
    public AbstractScheduler(ConstructorMarker marker) {}

    /** A continuation started in this dispatcher's context resumes through the dispatcher. */
    @Override
    public <T> Continuation2<T> wrap(Continuation2<? super T> continuation) {
        return new CompletedState<>(this, (Continuation2<T>) continuation);
    }

    @Override
    public void release(Continuation2<?> continuation) {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        return Dispatcher.DEFAULT;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public <R> R fold(R initial, BiInvoker<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    /** The name the app gives this dispatcher, or null when it has none of its own. */
    public String describeSelf() {
        return null;
    }
}
