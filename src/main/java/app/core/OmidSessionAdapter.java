/*
 * Adapts a native template ad session to the stub interface by combining a ResultHolder2 that
 * holds assets and bridges, an AdController that drives the OMID session, and an
 * ObstructionChecker for views. Asset lookups read the session's text and image maps, taking only
 * the map reference under the session lock. Lifecycle calls go to the controller when it is
 * non-null; resume() ends the session and clears both controller and checker, after which the
 * null-guarded methods do nothing and both view checks return false.
 */
package app.core;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.List;

public final class OmidSessionAdapter extends NativeCustomTemplateAdStub
{
    public ObstructionChecker obstructionChecker;
    public final ResultHolder2 session;
    public final Context context;
    public AdController sessionManager;
    
    public OmidSessionAdapter(final Context context, final ResultHolder2 session, final ObstructionChecker obstructionChecker, final AdController sessionManager) {
        this.context = context;
        this.session = session;
        this.obstructionChecker = obstructionChecker;
        this.sessionManager = sessionManager;
    }
    
    @Override
    public final boolean hasAdSlot(final ObjectWrapper objectWrapper) {
        // Only a ViewGroup that passes checkObstruction with false counts; a listener is then
        // added to the display bridge, whereas canRequest passes true and uses the video bridge.
        final Object unwrap = ObjectWrapper2.unwrap(objectWrapper);
        if (!(unwrap instanceof ViewGroup)) {
            return false;
        }
        final ObstructionChecker obstructionChecker = this.obstructionChecker;
        if (obstructionChecker != null && obstructionChecker.checkObstruction((ViewGroup)unwrap, false)) {
            this.session.getDisplayBridge().addListener(new VideoViewListener(this));
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean isTestMode() {
        // An ad slot must already exist; it is registered with the shared permissionChecker, and
        // an onSdkLoaded event with an empty map goes to the web bridge when one is set.
        final ObjectWrapper adSlot = this.session.getAdSlot();
        if (adSlot != null) {
            ((SettingsReader)ServiceLocator.INSTANCE.permissionChecker).register(adSlot);
            if (this.session.getWebBridge() != null) {
                this.session.getWebBridge().dispatchEvent("onSdkLoaded", new ArrayMap<>());
            }
            return true;
        }
        DebugLog.error("Trying to start OMID session before creation.");
        return false;
    }
    
    @Override
    public final RemotePlayer getSettings() throws RemoteException {
        return this.sessionManager.player.getPlayer();
    }
    
    @Override
    public final String resolveSignal(final String s) {
        final ResultHolder2 session = this.session;
        IndexedMap textMap;
        synchronized (session) {
            // Only the map reference is read under the session lock; the lookup itself runs
            // outside it.
            textMap = session.textMap;
        }
        return (String)textMap.get(s);
    }
    
    @Override
    public final IMediaService getInfo() {
        return this.session.getAdResponse();
    }

    @Override
    public final String getMediationVersion() {
        return this.session.getTemplateId();
    }

    @Override
    public final ObjectWrapper getRequest() {
        return new ObjectWrapper2<>(context);
    }

    @Override
    public final void pause() {
        final ResultHolder2 session = this.session;
        String partnerName;
        synchronized (session) {
            partnerName = session.partnerName;
        }
        // One literal partner name is refused as illegal, and a null or empty name is refused too,
        // since TextUtils.isEmpty covers both; only then is the controller asked to start a
        // session.
        if ("Google".equals(partnerName)) {
            DebugLog.error("Illegal argument specified for omid partner name.");
            return;
        }
        if (TextUtils.isEmpty((CharSequence)partnerName)) {
            DebugLog.error("Not starting OMID session. OM partner name has not been configured.");
            return;
        }
        final AdController sessionManager = this.sessionManager;
        if (sessionManager != null) {
            sessionManager.startSession(partnerName, false);
        }
    }

    @Override
    public final void registerListener(final ObjectWrapper objectWrapper)
    {
        final Object o = ObjectWrapper2.unwrap(objectWrapper);
        if (!(o instanceof View)) {
            return;
        }
        // Views are registered only once the session has an ad slot.
        if (this.session.getAdSlot() == null) {
            return;
        }
        final AdController sessionManager = this.sessionManager;
        if (sessionManager != null) {
            sessionManager.registerView((View)o);
        }
    }

    @Override
    public final void destroy() {
        final AdController sessionManager = this.sessionManager;
        if (sessionManager != null) {
            synchronized (sessionManager) {
                // Checked under the controller's lock, so onImpression fires only while
                // impressionRecorded is false.
                if (!sessionManager.impressionRecorded) {
                    sessionManager.interactionHandler.onImpression();
                }
            }
        }
    }

    @Override
    public final List getAdapters() {
        final ResultHolder2 session = this.session;
        IndexedMap imageMap;
        synchronized (session) {
            imageMap = session.imageMap;
        }
        IndexedMap textMap;
        synchronized (session) {
            textMap = session.textMap;
        }
        // Image keys come first, then text keys, with duplicates kept; for example images {a} and
        // texts {b, c} give [a, b, c]. The two maps are read in separate lock sections, and
        // Arrays.asList returns a fixed-size list.
        final String[] a = new String[textMap.size() + imageMap.size()];
        int n = 0;
        for (int i = 0; i < imageMap.size(); i++) {
            a[n] = (String)imageMap.keyAt(i);
            ++n;
        }
        for (int i = 0; i < textMap.size(); i++) {
            a[n] = (String)textMap.keyAt(i);
            ++n;
        }
        return Arrays.asList(a);
    }

    @Override
    public final void setUnitId(final String unitId) {
        final AdController sessionManager = this.sessionManager;
        if (sessionManager != null) {
            synchronized (sessionManager) {
                // Asset clicks are forwarded under the controller's lock, as in destroy().
                sessionManager.interactionHandler.onAssetClick(unitId);
            }
        }
    }

    @Override
    public final boolean canRequest(final ObjectWrapper objectWrapper) {
        final Object unwrap = ObjectWrapper2.unwrap(objectWrapper);
        if (!(unwrap instanceof ViewGroup)) {
            return false;
        }
        final ObstructionChecker obstructionChecker = this.obstructionChecker;
        if (obstructionChecker != null && obstructionChecker.checkObstruction((ViewGroup)unwrap, true)) {
            this.session.getVideoBridge().addListener(new VideoViewListener(this));
            return true;
        }
        return false;
    }

    @Override
    public final NativeImage getAdUnit(final String key) {
        final ResultHolder2 session = this.session;
        IndexedMap imageMap;
        synchronized (session) {
            imageMap = session.imageMap;
        }
        return (NativeImage)imageMap.get(key);
    }

    @Override
    public final boolean isReady() {
        final AdController sessionManager = this.sessionManager;
        // With no controller its state check is skipped; readiness also requires a web bridge and
        // no video bridge.
        if (sessionManager != null && !sessionManager.state.isReady()) {
            return false;
        }
        if (this.session.getWebBridge() == null) {
            return false;
        }
        return this.session.getVideoBridge() == null;
    }

    @Override
    public final void resume() {
        final AdController sessionManager = this.sessionManager;
        if (sessionManager != null) {
            // The session is ended before the references are dropped, so later null-guarded calls
            // become no-ops.
            sessionManager.endSession();
        }
        this.sessionManager = null;
        this.obstructionChecker = null;
    }
}
