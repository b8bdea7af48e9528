// Stand-in for a Mobile Ads SDK internal: thrown by a request interceptor that cannot handle a
// request.
package app.core;

public class InterceptException extends Exception {
    public InterceptException(String message) {
        super(message);
    }
}
