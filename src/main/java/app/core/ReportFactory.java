/*
 * Factory that builds a new TestModeListener on each get call, passing it the ConfigOwner taken
 * from the injected provider.
 */
package app.core;

public final class ReportFactory implements ClientListener {

    public final Provider5 configOwnerProvider;

    @Override
    public final Object get() {
        ConfigOwner owner = (ConfigOwner) this.configOwnerProvider.get();
        return new TestModeListener(owner);
    }

    public ReportFactory(Provider5 configOwnerProvider) {
        this.configOwnerProvider = configOwnerProvider;
    }
}
