package app.core;

public final class SimpleAdapter extends ListAdapterBase
{
    public SimpleAdapter(final AdapterHost host) {
        super(host);
    }
}
