/*
 * Factory that builds a new PackageInfoLoader on each zzb call from the background executor and
 * the values of three injected providers.
 */
package app.core;

import android.content.pm.PackageInfo;

public final class PackageSnapshotProvider implements ClientListener {
    public final Provider5 executorProvider;

    public final Provider5 infoProvider;

    public final Provider5 accountProvider;


    public PackageSnapshotProvider(Provider5 provider, Provider5 executorProvider, Provider5 infoProvider, Provider5 accountProvider) {
        this.executorProvider = executorProvider;
        this.infoProvider = infoProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object zzb() {
        Executor2 executor2 = TaskExecutors.backgroundExecutor;
        Preconditions2.checkNotNull(executor2);
        // executorProvider must be a RequestParcelProvider, since its value is read through
        // provide().
        AdRequestParcel adRequestParcel = ((RequestParcelProvider) this.executorProvider).provide();
        PackageInfo packageInfo = (PackageInfo) infoProvider.zzb();
        // accountProvider must be a StorageSettingsProvider, or the cast throws.
        StorageSettings storageSettings = ((StorageSettingsProvider) accountProvider).zzb();
        return new PackageInfoLoader(executor2, adRequestParcel, packageInfo, storageSettings);
    }
}
