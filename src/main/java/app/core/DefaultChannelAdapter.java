/*
 * Ties a component to its measurement host and adds nothing beyond the base class.
 */
package app.core;

public final class DefaultChannelAdapter extends ComponentBase
{

    public DefaultChannelAdapter(AppMeasurementHost host)
    {
        super(host);
    }
}
