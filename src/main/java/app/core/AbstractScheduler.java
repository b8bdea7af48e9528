package app.core;

/**
 * Scheduler that hands delayed tasks over to {@link CoroutineLauncher}.
 */
public abstract class AbstractScheduler extends BaseScheduledTask implements Scheduler2 {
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
}
