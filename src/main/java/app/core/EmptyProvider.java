/*
 * Supplies the shared thread pools from ServiceLocator; the constructor argument is ignored.
 */
package app.core;

public final class EmptyProvider implements ClientListener {

	@Override
	public final Object get() {
		return ServiceLocator.INSTANCE.threadPools;
	}

	public EmptyProvider(ContextHolder2 holder) {

	}
}
