/*
 * Wraps one Context fixed at construction; get and getContext both return that same instance.
 */
package app.core;

import android.content.Context;

public class ContextHolder3 implements ContextSource {

	public final Context context;

	public ContextHolder3(Context context) {
		this.context = context;
	}

	@Override
	public Context get() {
		return context;
	}

	@Override
	public Context getContext() {
		return context;
	}
}
