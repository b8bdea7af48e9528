package app.core;

/** Stand-in for the Mobile Ads full-screen show callback binder; every call does nothing. */
public class ShowCallback extends RemoteInterfaceStub implements RemoteController {

    public ShowCallback() {
        super("com.google.android.gms.ads.internal.client.IFullScreenContentCallback");
    }

    @Override
    public void setCallback(AdError3 adError3) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
