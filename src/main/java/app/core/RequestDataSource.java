package app.core;

/**
 * Reads requestParams from the request on every call rather than capturing it at construction.
 */
public final class RequestDataSource implements ClientListener {
    public final AdapterRequest source;

    public RequestDataSource(AdapterRequest source) {
        this.source = source;
    }

    public final RequestData getSource() {
        RequestData data = source.requestParams;
        Preconditions2.checkNotNull(data);
        return data;
    }

    @Override
    public final Object get() {
        RequestData data = source.requestParams;
        Preconditions2.checkNotNull(data);
        return data;
    }
}
