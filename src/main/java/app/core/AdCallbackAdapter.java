/*
 * Forwards each successful result to the held builder's notifyListener, ignoring the result value
 * itself.
 */
package app.core;

public final class AdCallbackAdapter implements ResultListener2 {

	public final ConfigBuilder6 callback;

	@Override
	public final void onFailure(Throwable throwable) { // Failures are ignored.
	}

	@Override
	public final void onSuccess(Object result) {
		callback.notifyListener();
	}

	public AdCallbackAdapter(ConfigBuilder6 callback) {
		this.callback = callback;
	}
}
