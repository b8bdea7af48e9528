// Stand-in for a Mobile Ads SDK internal: the provider of a component graph that hands its providers the
// adapter request's adapter class name (the name its request is scoped to).
package app.core;

public final class RequestScopeProvider implements ClientListener {
    public final AdapterRequest request;

    public RequestScopeProvider(AdapterRequest request) {
        this.request = request;
    }

    @Override
    public Object get() {
        return request.adapterClassName;
    }
}
