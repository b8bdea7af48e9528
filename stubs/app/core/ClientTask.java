// Stand-in for a Mobile Ads SDK internal: the task of one request signal; it adds nothing to the
// signals bundle.
package app.core;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ClientTask implements Callable<Object> {
    public final ClientTaskFactory factory;

    public ClientTask(ClientTaskFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object call() {
        return new BundleResult(new Bundle());
    }
}
