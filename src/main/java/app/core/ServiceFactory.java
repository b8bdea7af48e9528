/*
 * Builds a new SessionCompletionListener on each get from three providers: the ad config,
 * impression data and service settings. The first provider must be a ConfigProvider2, since it is
 * cast and read through getConfig, which fails on a null config; the other two are fetched through
 * get and cast.
 */
package app.core;

public final class ServiceFactory implements ClientListener {
    public final Provider5 configProvider;
    public final Provider5 hostProvider;
    public final Provider5 settingsProvider;

    public ServiceFactory(Provider5 configProvider, Provider5 hostProvider, Provider5 settingsProvider) {
        this.configProvider = configProvider;
        this.hostProvider = hostProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        AdRequestInfo2 appInfo = ((ConfigProvider2) this.configProvider).getConfig();
        ImpressionData macros = (ImpressionData) this.hostProvider.get();
        ServiceConfig2 bannerSize = (ServiceConfig2) this.settingsProvider.get();
        return new SessionCompletionListener(appInfo, macros, bannerSize);
    }
}
