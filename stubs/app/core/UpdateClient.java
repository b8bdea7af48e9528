// Stand-in for Play in-app update's AppUpdateManager interface as its Play implementation serves it.
package app.core;

import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface UpdateClient {
    Task<Void> requestCompleteUpdate();

    Task<ActionPendingIntents> requestUpdateInfo();

    void registerListener(InstallStateListener listener);

    void unregisterListener(InstallStateListener listener);

    boolean startUpdateFlow(ActionPendingIntents actionIntents, int updateType, IntentSenderLauncher launcher,
            int requestCode) throws IntentSender.SendIntentException;
}
