// Stand-in for a Mobile Ads SDK internal: a handler that does nothing.
package app.core;

public class NoOpHandlerImpl implements NoOpHandler {
    public NoOpHandlerImpl(Object... values) {
    }
}
