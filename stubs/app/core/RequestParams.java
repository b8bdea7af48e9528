/** Stand-in for a Mobile Ads SDK internal: the graph module of an ad request (its spec and target). */
package app.core;

public class RequestParams {
    public final RequestSpec spec;
    public final RequestTarget target;
    public String label;
    public Object options;

    public RequestParams(RequestSpec spec, RequestTarget target) {
        this.spec = spec;
        this.target = target;
    }

    public Object options() {
        return options;
    }
}
