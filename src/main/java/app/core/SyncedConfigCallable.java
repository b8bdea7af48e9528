/*
 * Reads the tracker's active id while holding its lock, calls wasDeactivated after the lock is
 * released, and returns both values in a StringExtraWriter.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SyncedConfigCallable implements Callable {
    public static final SyncedConfigCallable INSTANCE = new SyncedConfigCallable();

	@Override
	public final Object call() {
		ViewabilityTracker viewabilityTracker = ServiceLocator.INSTANCE.viewabilityTracker;
		String active;
		synchronized (viewabilityTracker.lock) {
			active = viewabilityTracker.activeId;
		}
		boolean wasDeactivated = ServiceLocator.INSTANCE.viewabilityTracker.wasDeactivated();
		return new StringExtraWriter(active, wasDeactivated);
	}
}
