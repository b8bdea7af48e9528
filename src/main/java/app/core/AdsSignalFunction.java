/*
 * Turns a ConfigValue4 request into a future of mapped signals. Unless the key forces local
 * handling, it runs a remote ConnectTask2 on the primary executor. Any ErrorResponseException is
 * then recovered through RemoteSignalsFallback on the secondary executor.
 */
package app.core;

import java.util.concurrent.ExecutionException;

public final class AdsSignalFunction implements ThrowingFunction {
    public final ConfigBundle owner;

    public AdsSignalFunction(ConfigBundle configBundle) {
        this.owner = configBundle;
    }

    @Override // app.core.ThrowingFunction
    public final CallbackFuture apply(Object obj) {
        ConfigBundle configBundle = this.owner;
        ConfigValue4 configValue4 = (ConfigValue4) obj;
        if (configBundle != null) {
            String key = configValue4.key;
            ApiLevelChecks apiLevelChecks = ServiceLocator.INSTANCE.apiLevelChecks;
            // When ApiLevelChecks.matches(key) is true, the remote task is skipped and a
            // WrappedException2 holding an ErrorResponseException is used instead, so the fallback
            // below handles it. An ExecutionException from the remote task goes to
            // ExceptionUnwrapper.instance first.
            CallbackFuture future = !ApiLevelChecks.matches(key) ? PendingFutures.catching(PendingFutures.submit(new ConnectTask2(configBundle, configValue4), configBundle.primary), ExecutionException.class, ExceptionUnwrapper.instance, configBundle.secondary) : new WrappedException2(new ErrorResponseException("Ads signal service force local"));
            // The future is wrapped by nonCancellable before the ErrorResponseException catch, and
            // SignalMapper transforms whatever result comes through.
            return PendingFutures.transform(PendingFutures.catching(FutureHelper.nonCancellable(future), ErrorResponseException.class, RemoteSignalsFallback.INSTANCE, configBundle.secondary), SignalMapper.INSTANCE, configBundle.secondary);
        }
        throw null;
    }
}
