/*
 * Exposes the requestParams of the wrapped AdapterRequest through both getSource() and get(),
 * passing the value through Preconditions2.checkNotNull each time, so both calls return the same
 * object.
 */
package app.core;

public final class RequestDataSource implements ClientListener {
    public final AdapterRequest source;

    public RequestDataSource(AdapterRequest source) {
        this.source = source;
    }

    public final AdRequest2 getSource() {
        AdRequest2 data = source.requestParams;
        Preconditions2.checkNotNull(data);
        return data;
    }

    @Override
    public final Object get() {
        AdRequest2 data = source.requestParams;
        Preconditions2.checkNotNull(data);
        return data;
    }
}
