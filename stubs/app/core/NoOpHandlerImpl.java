// Stand-in for a Mobile Ads SDK internal: a handler that does nothing.
package app.core;

public class NoOpHandlerImpl {
    public NoOpHandlerImpl(Object... values) {
    }
}
