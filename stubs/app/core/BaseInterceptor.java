// Stand-in for a Mobile Ads SDK internal: the base interceptor.
package app.core;

public class BaseInterceptor {
    public Response handle(Request request) throws InterceptException {
        return null;
    }
}
