/*
 * Builds a new ExecutorCodecPair on every get call, pairing the background executor with a codec
 * taken from idProvider; the first constructor argument is not stored.
 */
package app.core;

public final class LazyPairProvider implements ClientListener {

	public final Provider5 idProvider;

	@Override
	public final Object get() {
		Executor2 executor = TaskExecutors.backgroundExecutor;
		Preconditions2.checkNotNull(executor);
		PlainCodec codec = (PlainCodec) idProvider.provide();
		return new ExecutorCodecPair(executor, codec);
	}

	public LazyPairProvider(Provider5 unusedProvider, Provider5 idProvider) {
		this.idProvider = idProvider;
	}
}
