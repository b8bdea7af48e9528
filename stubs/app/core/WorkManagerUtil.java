package app.core;

import android.os.RemoteException;

// Stand-in for the Mobile Ads SDK's work-manager binder interface (offline ping and notification work).
public interface WorkManagerUtil {
    void enqueueWork(TaskResult taskResult) throws RemoteException;

    boolean hasWork(TaskResult taskResult, String str, String str2) throws RemoteException;
}
