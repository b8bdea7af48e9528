// Stand-in for a Mobile Ads SDK internal: the base interceptor.
package app.core;

public class BaseInterceptor {
}
