/*
 * zzb submits a new ModuleProviderCallback for this object to the stored Executor2 and returns its
 * future. getCount always returns 19.
 */
package app.core;

import android.content.Context;

public final class ModuleProvider implements ValueSource3 {
	public final Executor2 client;

	public ModuleProvider(Context context, Executor2 client) {
		this.client = client;
	}

	@Override
	public final CallbackFuture zzb() {
		ModuleProviderCallback callback = new ModuleProviderCallback(this);
		return client.submitListenable(callback);
	}

	@Override
	public final int getCount() {
		return 19;
	}
}
