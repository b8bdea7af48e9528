/** Stand-in for a Mobile Ads SDK internal: the arguments of a timestamp signal call (descriptor, request, method and trace id). */
package app.core;

public class Params {
    public final Object descriptor;
    public final Object request;
    public final Object method;
    public final Object traceId;

    public Params(Object descriptor, Object request, Object method, Object traceId) {
        this.descriptor = descriptor;
        this.request = request;
        this.method = method;
        this.traceId = traceId;
    }
}
