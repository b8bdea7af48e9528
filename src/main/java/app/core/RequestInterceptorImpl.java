/*
 * Implements RequestInterceptor with no fields or methods beyond a constructor taking a
 * RemoteCallbackInterface.
 */
package app.core;

public final class RequestInterceptorImpl implements RequestInterceptor {
    public RequestInterceptorImpl(RemoteCallbackInterface callback) {
    }
}
