// Stand-in for a Play services internal: the binder stub base.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.List;

public class BinderStubBase {
    public void handleAccount(AccountRequest request) throws RemoteException {
    }

    public void handleRegister(RegisterRequest request) throws RemoteException {
    }

    public void setDataCallback(DataCallback callback) throws RemoteException {
    }

    public void setProgressRequest(ProgressRequest request) throws RemoteException {
    }

    public boolean recordImpression(Bundle bundle) throws RemoteException {
        return false;
    }

    public boolean isClickGestureEnabled() {
        return false;
    }

    public String getBody() throws RemoteException {
        return null;
    }

    public AdInfoHolder getAdInfo() throws RemoteException {
        return null;
    }

    public String getCallToAction() throws RemoteException {
        return null;
    }

    public TaskResult getWrappedAd() throws RemoteException {
        return null;
    }

    public String getHeadline() throws RemoteException {
        return null;
    }

    public void performClick(Bundle bundle) throws RemoteException {
    }

    public AdImage getIcon() throws RemoteException {
        return null;
    }

    public void recordCustomClickGesture() {
    }

    public Bundle getExtras() throws RemoteException {
        return null;
    }

    public void pause() {
    }

    public TaskResult getWrappedObject() throws RemoteException {
        return null;
    }

    public boolean hasCustomItems() throws RemoteException {
        return false;
    }

    public double getStarRating() throws RemoteException {
        return 0;
    }

    public String getPrice() throws RemoteException {
        return null;
    }

    public AdResponse getResponse() throws RemoteException {
        return null;
    }

    public void resetEvents() throws RemoteException {
    }

    public void destroy() throws RemoteException {
    }

    public String getAdvertiser() throws RemoteException {
        return null;
    }

    public List getImages() throws RemoteException {
        return null;
    }

    public String getStore() throws RemoteException {
        return null;
    }

    public VideoFactory getVideoFactory() throws RemoteException {
        return null;
    }

    public void reportTouchEvent(Bundle bundle) throws RemoteException {
    }

    public List getCustomItems() throws RemoteException {
        return null;
    }

    public VideoResponse getVideoResponse() throws RemoteException {
        return null;
    }

    public String getSessionId() throws RemoteException {
        return null;
    }
}
