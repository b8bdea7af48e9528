// Stand-in for a Mobile Ads SDK internal: the proxy to a remote native custom template ad. No
// remote service answers here, so each call does nothing and returns an empty value.
package app.core;

import android.os.IBinder;

import java.util.List;

public final class AdManagerProxy extends RemoteProxy implements IAdManager {
    public AdManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public boolean canRequest(ObjectWrapper task) {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    public NativeImage getAdUnit(String name) {
        return null;
    }

    @Override
    public List getAdapters() {
        return null;
    }

    @Override
    public String getMediationVersion() {
        return null;
    }

    @Override
    public IMediaService getInfo() {
        return null;
    }

    @Override
    public RemotePlayer getSettings() {
        return null;
    }

    @Override
    public ObjectWrapper getRequest() {
        return null;
    }

    @Override
    public boolean hasAdSlot(ObjectWrapper task) {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void registerListener(ObjectWrapper task) {
    }

    @Override
    public void resume() {
    }

    @Override
    public String resolveSignal(String signal) {
        return null;
    }

    @Override
    public void setUnitId(String unitId) {
    }
}
