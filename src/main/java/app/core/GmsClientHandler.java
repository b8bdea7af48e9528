/*
 * Handles messages for a BaseGmsClient on the given looper and turns each message code into a
 * client state change or callback. A message whose arg1 differs from the client's current zzd
 * value is stale: for codes 1, 2 and 7 its zzc payload has zzc and zzg called, and nothing else
 * happens. Codes 3, 4 and 5 report connection failures and code 6 reports a suspension. Codes 1, 2
 * and 7 end with either zze or zzc and zzg on their payload, depending on client state, and any
 * other code is logged.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.zzc;

public final class GmsClientHandler extends android.os.Handler {
    public final BaseGmsClient client;

    public GmsClientHandler(BaseGmsClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    public static final boolean isConnectionMessage(Message message) {
        int i = message.what;
        return i == 2 || i == 1 || i == 7;
    }

    @Override
    public final void handleMessage(Message message) {
        // arg1 holds the zzd value at the time the message was sent, so a mismatch means the
        // client state has changed since then.
        if (client.zzd.get() != message.arg1) {
            if (isConnectionMessage(message)) {
                zzc obj = (zzc) message.obj;
                obj.zzc();
                obj.zzg();
            }
            return;
        }
        int i = message.what;
        // Codes 1, 7 and 5, and code 4 when local fallback is off, are acted on only while the
        // client is connecting. Otherwise the payload gets zzc and zzg and the message is dropped.
        if ((i == 1 || i == 7 || (i == 4 && !client.enableLocalFallback()) || message.what == 5)
                && !client.isConnecting()) {
            zzc obj = (zzc) message.obj;
            obj.zzc();
            obj.zzg();
            return;
        }
        int i2 = message.what;
        ConnectionResult result;
        if (i2 == 4) {
            // Code 4 first stores a ConnectionResult built from arg2 on the client. If zzo holds
            // and zzm does not, zzi is called with 3 and no failure is reported.
            BaseGmsClient.zzg(client, new ConnectionResult(message.arg2));
            if (BaseGmsClient.zzo(client) && !BaseGmsClient.zzm(client)) {
                BaseGmsClient.zzi(client, 3, null);
                return;
            }
            if (BaseGmsClient.zza(client) != null) {
                result = BaseGmsClient.zza(client);
            } else {
                // When no result is stored, the failure is reported with status code 8.
                result = new ConnectionResult(8);
            }
            client.zzc.onReportServiceBinding(result);
            client.onConnectionFailed(result);
            return;
        }
        if (i2 == 5) {
            if (BaseGmsClient.zza(client) != null) {
                result = BaseGmsClient.zza(client);
            } else {
                result = new ConnectionResult(8);
            }
            client.zzc.onReportServiceBinding(result);
            client.onConnectionFailed(result);
            return;
        }
        if (i2 == 3) {
            Object obj = message.obj;
            PendingIntent pendingIntent = null;
            // The resolution intent is optional; an obj of any other type gives a result without
            // one.
            if (obj instanceof PendingIntent) {
                pendingIntent = (PendingIntent) obj;
            }
            final ConnectionResult result2 = new ConnectionResult(message.arg2, pendingIntent);
            client.zzc.onReportServiceBinding(result2);
            client.onConnectionFailed(result2);
            return;
        }
        if (i2 == 6) {
            // zzi with 5 runs before the listener and client suspension callbacks, and zzn with 5
            // and 1 runs after them. arg2 is the cause value passed to both callbacks.
            BaseGmsClient.zzi(client, 5, null);
            if (BaseGmsClient.zzb(client) != null) {
                BaseGmsClient.zzb(client).onConnectionSuspended(message.arg2);
            }
            client.onConnectionSuspended(message.arg2);
            BaseGmsClient.zzn(client, 5, 1, null);
            return;
        }
        // Code 2 arriving while the client is not connected has its payload ended with zzc and
        // zzg. A code 2 arriving while connected, and any code 1 or 7 that got this far, runs zze.
        if (i2 == 2 && !client.isConnected()) {
            zzc obj = (zzc) message.obj;
            obj.zzc();
            obj.zzg();
        } else if (isConnectionMessage(message)) {
            ((zzc) message.obj).zze();
        } else {
            int i3 = message.what;
            StringBuilder sb = new StringBuilder(45);
            sb.append("Don't know how to handle message: ");
            sb.append(i3);
            Exception exception = new Exception();
            // Unknown codes are logged at wtf level with a new exception that supplies a stack
            // trace; nothing is thrown.
            Log.wtf("GmsClient", sb.toString(), exception);
        }
    }
}
