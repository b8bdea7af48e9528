// Stand-in for a Mobile Ads SDK internal: the async value task a provider pairs with the blocking executor.
package app.core;

public final class WrappedTask {
    public final Task6 delegate;

    public WrappedTask(Task6 delegate) {
        this.delegate = delegate;
    }
}
