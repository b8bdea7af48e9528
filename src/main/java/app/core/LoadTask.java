/*
 * Runnable that builds an AdLoader2 from the stored context, format and mediation config when run,
 * then starts loading with the stored callback.
 */
package app.core;

import android.content.Context;

public final class LoadTask implements Runnable {
public LoadTask(Context Context, AdFormat3 AdFormat3, MediationExtras MediationExtras, LoadCallback LoadCallback) {
    this.context = Context;
    this.request = AdFormat3;
    this.response = MediationExtras;
    this.callback = LoadCallback;
}

@Override
public final void run() {
    Context Context = this.context;
    AdFormat3 AdFormat3 = this.request;
    MediationExtras MediationExtras = this.response;
    LoadCallback LoadCallback = this.callback;
    // Null extras are accepted, and in that case the loader gets a null config instead of
    // dereferencing null.
    AdLoader2 AdLoader2 = new AdLoader2(Context, AdFormat3, MediationExtras == null ? null : MediationExtras.config);
    AdLoader2.load(LoadCallback);
}

public final Context context;
public final AdFormat3 request;
public final MediationExtras response;
public final LoadCallback callback;
}
