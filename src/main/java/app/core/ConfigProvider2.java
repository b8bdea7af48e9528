/*
 * Hands out the module's ad config through both getConfig and get, after checking it is not null;
 * both fail while the module's field is still null.
 */
package app.core;

public final class ConfigProvider2 implements ClientListener {
    public final AdapterRequest module;

    public ConfigProvider2(AdapterRequest module) {
        this.module = module;
    }

    public final AdRequestInfo2 getConfig() {
        AdRequestInfo2 adConfig = this.module.adConfig;
        Preconditions2.checkNotNull(adConfig);
        return adConfig;
    }

    @Override // app.core.ClientListener
    public final Object get() {
        AdRequestInfo2 info = this.module.adConfig;
        Preconditions2.checkNotNull(info);
        return info;
    }
}
