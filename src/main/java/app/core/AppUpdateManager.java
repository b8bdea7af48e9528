package app.core;

import android.content.IntentSender;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
   Task<Void> requestCompleteUpdate();

   Task<ActionPendingIntents> requestUpdateInfo2();

   void registerListener(UpdateStateListener listener);

   boolean startUpdateFlow(ActionPendingIntents updateInfo, int updateType, UpdateFlowStarter starter, int requestCode) throws IntentSender.SendIntentException;

   void unregisterListener(UpdateStateListener listener);
}
