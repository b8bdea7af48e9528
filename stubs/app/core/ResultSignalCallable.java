// Stand-in for a Mobile Ads SDK internal: the task that builds ResultSupplier's request signal from the ad
// request parcel. The SDK's signals are not rebuilt here: the signal adds nothing to the request.
package app.core;

import java.util.concurrent.Callable;

public final class ResultSignalCallable implements Callable {
    public final ResultSupplier owner;

    public ResultSignalCallable(ResultSupplier owner) {
        this.owner = owner;
    }

    @Override
    public Object call() {
        return NoOpBundleListener.INSTANCE;
    }
}
