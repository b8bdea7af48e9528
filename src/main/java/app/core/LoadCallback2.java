/*
 * Adapts load signals to a LoadCallback: a load wraps the string, bundle and encoding into a
 * SignalResult for onSuccess, and a failure message passes straight through.
 */
package app.core;

import android.os.Bundle;

public final class LoadCallback2 extends SignalCallbackStub {

    public final LoadCallback callback;

    public LoadCallback2(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    @Override
    public final void onLoad(String str, String encoding, Bundle bundle) {
        SignalResult result = new SignalResult(new SignalData(str, bundle, encoding));
        callback.onSuccess(result);
    }

    @Override
    public final void onFailure(String str) {
        callback.onFailure(str);
    }
}
