/*
 * Continuation that, once a task ends, reports the outcome as a boolean. A successful task returns
 * true, and the held message is built into bytes. When the task's ClearcutResult allows logging,
 * those bytes go to its logger with the stored event code. A RemoteException from the logger is
 * logged and still returns true. A failed task returns false and logs nothing.
 */
package app.core;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ClearcutLogContinuation implements Continuation {
  public final SettingsMessage logger;
  public final int eventCode;

  public ClearcutLogContinuation(SettingsMessage logger, int eventCode) {
    this.logger = logger;
    this.eventCode = eventCode;
  }

  @Override
  public final Object then(Task task) {
    BaseBuilder2 settingsMessage = this.logger;
    int eventCode = this.eventCode;
    if (task.isSuccessful()) {
      ClearcutResult clearcutResult = (ClearcutResult) task.getResult();
      byte[] bytes = settingsMessage.build().toByteArray();
      if (clearcutResult == null) {
        throw null;
      }
      try {
        try {
          if (clearcutResult.shouldLog) {
            // Payload, zero flags, event code and null extras are all set on the logger before
            // flush is called.
            clearcutResult.logger.setPayload(bytes);
            clearcutResult.logger.setFlags(0);
            clearcutResult.logger.setEventCode(eventCode);
            clearcutResult.logger.setExtras(null);
            clearcutResult.logger.flush();
          }
          return true;
        } catch (RemoteException e) {
          Log.d("GASS", "Clearcut log failed", e);
          return true;
        }
      } catch (Throwable th) {
        throw th;
      }
    } else {
      return false;
    }
  }
}
