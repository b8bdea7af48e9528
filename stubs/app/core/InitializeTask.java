package app.core;

import android.os.RemoteException;

import java.util.Collections;

// Stand-in for the Mobile Ads fallback service's initialization task: tells the service's
// listener, if any, that initialization finished with no adapter statuses.
public final class InitializeTask implements Runnable {
    public final StubMobileAdsService service;

    public InitializeTask(StubMobileAdsService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        ResultListener8 listener = this.service.initListener;
        if (listener != null) {
            try {
                listener.deliverResults(Collections.emptyList());
            } catch (RemoteException e) {
                DebugLog.logErrorWithCause("", e);
            }
        }
    }
}
