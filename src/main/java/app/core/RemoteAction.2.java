package app.core;

import android.os.RemoteException;

public interface RemoteAction {

    void execute(Object input) throws RemoteException;
}
