/*
 * Provider whose get returns the screenMetrics held by the ServiceLocator singleton. The module
 * argument is ignored.
 */
package app.core;

public final class DefaultValueProvider3 implements ClientListener
{
    @Override
    public final Object get()
    {
        return ServiceLocator.INSTANCE.screenMetrics;
    }

    public DefaultValueProvider3(ProviderModule module)
    {
    }
}
