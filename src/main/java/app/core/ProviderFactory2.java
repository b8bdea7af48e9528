/*
 * Supplier that returns a new ProvidedComponent on every get() call.
 */
package app.core;

public final class ProviderFactory2 implements Supplier {

	@Override
	public final Object get() {
		return new ProvidedComponent();
	}
}
