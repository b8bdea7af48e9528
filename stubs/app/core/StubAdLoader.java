package app.core;

import android.os.IBinder;

/**
 * Stand-in for the Mobile Ads SDK's ad loader of the lite SDK's loader stub: a load requested through
 * it loads nothing, so it is never loading.
 */
public final class StubAdLoader implements CameraCallbackService {
    public final AdListenerStub owner;

    public StubAdLoader(AdListenerStub owner) {
        this.owner = owner;
    }

    @Override
    public String getCameraId() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void onCapture(AdRequestParcel2 request) {
    }

    @Override
    public void onFrame(AdRequestParcel2 request, int count) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
