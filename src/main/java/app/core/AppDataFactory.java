/*
 * Builds a new SignalCollector4 from ten injected providers each time get() is called. Every call
 * resolves its inputs fresh: some providers are cast to a specific provider type and read through
 * that type's own accessor, and DeviceFlags.defaultFlags is read at the moment of the call. The id
 * provider is handed over wrapped by DoubleCheck.wrap rather than resolved.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import java.util.List;

public final class AppDataFactory implements Supplier, ClientListener {
	public final DependencyProvider settingsProvider;
	public final DependencyProvider deviceInfoProvider;
	public final DependencyProvider applicationInfoProvider;
	public final DependencyProvider packageNameProvider;
	public final DependencyProvider packageInfoProvider;
	public final DependencyProvider idProvider;
	public final DependencyProvider wrapperProvider;
	public final DependencyProvider versionProvider;
	public final DependencyProvider auxProvider;
	public final DependencyProvider clientProvider;

	// The fifth provider is accepted but not stored.
	public AppDataFactory(DependencyProvider settings,
						  DependencyProvider deviceInfo,
						  DependencyProvider appInfo,
						  DependencyProvider packageName,
						  DependencyProvider contextProvider,
						  DependencyProvider packageInfo,
						  DependencyProvider id,
						  DependencyProvider wrapper,
						  DependencyProvider version,
						  DependencyProvider aux,
						  DependencyProvider client) {
		this.settingsProvider = settings;
		this.deviceInfoProvider = deviceInfo;
		this.applicationInfoProvider = appInfo;
		this.packageNameProvider = packageName;
		this.packageInfoProvider = packageInfo;
		this.idProvider = id;
		this.wrapperProvider = wrapper;
		this.versionProvider = version;
		this.auxProvider = aux;
		this.clientProvider = client;
	}

	@Override
	public final SignalCollector4 get() {
		// Read but not passed to the collector.
		Object flag = FeatureFlags.defaultFlag;
		// Arguments must stay in SignalCollector4's constructor order, and each cast throws
		// ClassCastException if a provider of a different type was injected in that slot.
		return new SignalCollector4(
				(Clock3) settingsProvider.get(),
				((ConfiguredSourceProvider) deviceInfoProvider).getSource(),
				((ApplicationInfoProvider) applicationInfoProvider).get(),
				((PackageNameProvider) packageNameProvider).get(),
				DeviceFlags.defaultFlags.flags.getAll(),
				(PackageInfo) packageInfoProvider.get(),
				DoubleCheck.wrap(idProvider),
				(StorageSettings) ((WrapperProvider) wrapperProvider).get(),
				(String) versionProvider.get(),
				(SignalCollector2) ((AuxProvider) auxProvider).get(),
				((ContextProvider2) clientProvider).getResult());
	}
}
