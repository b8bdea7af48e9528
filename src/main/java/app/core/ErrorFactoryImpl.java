/*
 * Listener whose get builds a new StatusError from fixed codes on every call.
 */
package app.core;

public final class ErrorFactoryImpl implements ClientListener {
	public ErrorFactoryImpl() {
	}

	@Override
	public Object get() {
		return new StatusError(17, 18, 1006);
	}
}
