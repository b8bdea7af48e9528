/*
 * Dependency provider that assembles a RequestInfo from nine inputs on every get call. The inputs
 * are an event key log, a session source, an app ID, a package name, an application Context, a
 * holder read from a field provider, settings, a Clock and a config store.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public final class RequestInfoProvider implements ClientListener {
    public final DependencyProvider appIdProvider;
    public final DependencyProvider applicationContextProvider;
    public final DependencyProvider clientProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider configProvider;
    public final DependencyProvider dependencyProvider;
    public final DependencyProvider packageNameProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider settingsProvider;

    public RequestInfoProvider(DependencyProvider clientProvider, DependencyProvider sessionProvider, DependencyProvider appIdProvider, DependencyProvider packageNameProvider, DependencyProvider applicationContextProvider, DependencyProvider dependencyProvider, DependencyProvider settingsProvider, DependencyProvider clockProvider, DependencyProvider configProvider) {
        this.clientProvider = clientProvider;
        this.sessionProvider = sessionProvider;
        this.appIdProvider = appIdProvider;
        this.packageNameProvider = packageNameProvider;
        this.applicationContextProvider = applicationContextProvider;
        this.dependencyProvider = dependencyProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Three providers are cast to concrete types before use: the session provider to
        // ValueSupplier13 for getSource, the app ID provider to ConfigStringProvider, and the
        // dependency provider to FieldProvider, whose source holder is read directly. Each must
        // have that exact type, or a ClassCastException is thrown; the remaining providers only
        // have their get results cast.
        return new RequestInfo((EventKeyLog) this.clientProvider.get(), ((ValueSupplier13) this.sessionProvider).getSource(), ((ConfigStringProvider) this.appIdProvider).get(), (String) this.packageNameProvider.get(), (Context) this.applicationContextProvider.get(), ((FieldProvider) this.dependencyProvider).source.holder, (ConfigHolder13) this.settingsProvider.get(), (Clock) this.clockProvider.get(), (ConfigStore) this.configProvider.get());
    }
}
