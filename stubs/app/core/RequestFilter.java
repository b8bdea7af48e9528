/** Stand-in for the Mobile Ads SDK's blocked request filter: no request is blocked here. */
package app.core;

public class RequestFilter {
    public static boolean isRejected(Object requestId) {
        return false;
    }
}
