// Stand-in for a Mobile Ads SDK internal: one step of a chained task: once the step before it has
// settled, the chain goes on with this step's future.
package app.core;

public final class ChainStep implements ThrowingFunction<Object, CallbackFuture> {
    public final AsyncDispatcher dispatcher;
    public final ResultListener2 listener;
    public final CallbackFuture step;

    public ChainStep(AsyncDispatcher dispatcher, ResultListener2 listener, CallbackFuture step) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.step = step;
    }

    @Override
    public CallbackFuture apply(Object previous) {
        return step;
    }
}
