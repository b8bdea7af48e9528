/*
 * Holds a singleton whose get returns a Runnable from a ServiceWrapper supplied through
 * OnceSuppliers.memoize; warmUp runs it and always returns true.
 */
package app.core;

public final class ServiceHolder implements Provider {

	public final Provider service;

	public ServiceHolder() {
		Provider b = new ServiceWrapper(new ServiceImpl());
		service = OnceSuppliers.memoize(b);
	}

	// A static holder for the initialized service.
	public static final ServiceHolder INSTANCE = new ServiceHolder();

	@Override
	public final Runnable get() {
		return (Runnable) service.get();
	}

	public static boolean warmUp() {
		INSTANCE.get().run();
		return true;
	}
}
