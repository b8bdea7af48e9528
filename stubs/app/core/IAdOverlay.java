// Stand-in for a Mobile Ads SDK internal: the remote ad overlay (the full-screen ad activity).
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAdOverlay extends IInterface {
    void dismiss() throws RemoteException;
    void finish() throws RemoteException;
    boolean isShowing() throws RemoteException;
    void hide() throws RemoteException;
    void onActivityResult(int i, int i2, Intent intent) throws RemoteException;
    void onPauseEvent() throws RemoteException;
    void onResume() throws RemoteException;
    void pause() throws RemoteException;
    void resume() throws RemoteException;
    void sendArrays(int i, String[] strArr, int[] iArr) throws RemoteException;
    void sendBundle(Bundle bundle) throws RemoteException;
    void setCallback(ObjectWrapper wrappedObject) throws RemoteException;
    void show() throws RemoteException;
    void start() throws RemoteException;
    void restoreState(Bundle bundle) throws RemoteException;
}
