// Stand-in for a Mobile Ads SDK internal: turns a finished preload into the loader's result; the
// result passes through unchanged.
package app.core;

public final class ClaimFunction implements ThrowingFunction<Object, CallbackFuture> {
    public final ChainedSignalLoader loader;
    public final ConfigHolder runtime;
    public final ServiceInfo2 delegateInfo;
    public final ClaimableSource source;

    public ClaimFunction(ChainedSignalLoader loader, ConfigHolder runtime, ServiceInfo2 delegateInfo, ClaimableSource source) {
        this.loader = loader;
        this.runtime = runtime;
        this.delegateInfo = delegateInfo;
        this.source = source;
    }

    @Override
    public CallbackFuture apply(Object result) {
        return Preconditions2.immediateFuture(result);
    }
}
