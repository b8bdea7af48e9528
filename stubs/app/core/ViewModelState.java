// Stand-in for a Mobile Ads SDK internal: a view state signal source, its renderer and executor.
package app.core;

public final class ViewModelState implements ResourceOwner {
    public final ViewStateRenderer renderer;
    public final Executor2 executor;

    public ViewModelState(ViewStateRenderer renderer, Executor2 executor) {
        this.renderer = renderer;
        this.executor = executor;
    }
}
