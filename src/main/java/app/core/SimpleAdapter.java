package app.core;

/**
 * A list adapter that only hands its item callback to ListAdapterBase; the views are created and
 * bound by subclasses.
 */
public abstract class SimpleAdapter extends ListAdapterBase
{
    public SimpleAdapter(final DiffUtil.ItemCallback host) {
        super(host);
    }
}
