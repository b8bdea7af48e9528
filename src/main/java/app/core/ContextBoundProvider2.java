/*
 * Builds a ContextualExecutor that pairs the shared background executor with a Context from the
 * second provider; the first constructor argument is never stored.
 */
package app.core;

import android.content.Context;

public final class ContextBoundProvider2 implements ClientListener {
	public final Provider5 contextProvider;

	public ContextBoundProvider2(Provider5 provider5, Provider5 contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object get() {
		Executor2 executor2 = TaskExecutors.backgroundExecutor;
		Preconditions2.checkNotNull(executor2);
		Context context = ((ContextSource) contextProvider).getContext();
		return new ContextualExecutor(executor2, context);
	}
}
