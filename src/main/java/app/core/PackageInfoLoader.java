/*
 * Keeps an executor, a request parcel, package info and a data store for the task it submits.
 */
package app.core;

import android.content.pm.PackageInfo;

public final class PackageInfoLoader implements ValueSource3 {
    public final Executor2 executor;
    public final AdRequestParcel context;
    public final PackageInfo packageInfo;
    public final StorageSettings dataStore;

    public PackageInfoLoader(Executor2 executor, AdRequestParcel context, PackageInfo packageInfo, StorageSettings dataStore) {
        this.executor = executor;
        this.context = context;
        this.packageInfo = packageInfo;
        this.dataStore = dataStore;
    }

    @Override // app.core.ValueSource3
    public final CallbackFuture get() {
        // Each call submits a new LazyListCallable that holds this loader and returns the
        // executor's future without waiting for it.
        return this.executor.submit(new LazyListCallable(this));
    }

    @Override // app.core.ValueSource3
    public final int getCount() {
        return 26;
    }
}
