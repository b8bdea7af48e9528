/*
 * Contract for in-app updates: fetch update info, start an update flow with a given type and
 * request code, complete the update, and add or remove install-state listeners.
 */
package app.core;

import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
   Task<Void> requestCompleteUpdate();

   Task<ActionPendingIntents> requestUpdateInfo2();

   void registerListener(InstallStateListener listener);

   /**
    * Throws SendIntentException when the flow's intent cannot be sent.
    */
   boolean startUpdateFlow(ActionPendingIntents updateInfo, int updateType, IntentSenderLauncher starter, int requestCode) throws IntentSender.SendIntentException;

   void unregisterListener(InstallStateListener listener);
}
