/**
 * Stand-in for a Mobile Ads SDK internal: the graph module of an ad request (its spec and target, the adapter's
 * label and options). AdapterRequest is one, with its parts under these names.
 */
package app.core;

public class RequestParams {
    public RequestSpec spec;
    public RequestTarget target;
    public String label;
    public Object options;

    public RequestParams() {
    }

    public RequestParams(RequestSpec spec, RequestTarget target) {
        this.spec = spec;
        this.target = target;
    }

    public Object options() {
        return options;
    }
}
