package app.core;

import java.util.Set;

public final class UnmodifiableSetWrapper extends ListenerRegistry5 {
	public UnmodifiableSetWrapper(Set listeners) {
		super(listeners);
	}

	/** The same as dispatch: runs the consumer on each listener on the listener's executor. */
	public final void forEachElement(ThrowingConsumer consumer) {
		dispatch(consumer);
	}
}
