/*
 * Turns a finished task into a MethodInvocation telemetry record and hands it to the
 * GoogleApiManager. The constructor captures the API id, the API key and two start timestamps:
 * wall-clock and elapsed-realtime. The listener's onComplete then goes through the gates in order.
 * It checks the manager flag, then the root telemetry config, then the client type and then the
 * per-connection config. Next it maps the task outcome to status and error codes and computes
 * timing. Finally it submits the record with version and batching limits through zay.
 * getTelemetryConfigForMethod applies the per-method allowlist, disallowlist and count cap.
 */
package app.core;

import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class MethodInvocationReporter<T>
        implements OnCompleteListener<T>
{
    public final GoogleApiManager apiManager;
    public final int apiId;
    public final ApiKey<?> apiKey;
    public final long startElapsedRealtime;
    public final long startTime;

    public static ConnectionTelemetryConfiguration getTelemetryConfigForMethod(zabq<?> apiRunner, BaseGmsClient<?> basegmsclient, int apiId)
    {
        ConnectionTelemetryConfiguration connectiontelemetryconfiguration = basegmsclient.getTelemetryConfiguration();
        // A missing connection config, or one with method invocation telemetry switched off, drops
        // the method.
        if(connectiontelemetryconfiguration == null || !connectiontelemetryconfiguration.getMethodInvocationTelemetryEnabled())
            return null;
        int allowlist[] = connectiontelemetryconfiguration.getMethodInvocationMethodKeyAllowlist();
        // The allowlist wins when present, so only listed ids pass; the disallowlist is read only
        // when the allowlist is null. For example, allowlist {3, 7} with apiId 5 returns null.
        if(allowlist == null)
        {
            int disallowlist[] = connectiontelemetryconfiguration.getMethodInvocationMethodKeyDisallowlist();
            if(disallowlist != null && ArrayUtils.contains(disallowlist, apiId))
                return null;
        } else
        if(!ArrayUtils.contains(allowlist, apiId))
            return null;
        // The config is returned only while zac() is below the maximum logged. With a maximum of
        // 10, zac() = 9 passes and zac() = 10 returns null.
        if(apiRunner.zac() < connectiontelemetryconfiguration.getMaxMethodInvocationsLogged())
            return connectiontelemetryconfiguration;
        else
            return null;
    }

    @Override
    public final void onComplete(Task<T> task)
    {
        if(!apiManager.zaF())
            return;
        RootTelemetryConfiguration config = RootTelemetryConfigManager.getInstance().getConfig();
        // A null root config does not block reporting; only an explicit disabled setting does.
        if(config != null && !config.getMethodInvocationTelemetryEnabled())
            return;
        zabq apiRunner = apiManager.zak(apiKey);
        if(apiRunner == null)
            return;
        // Only a BaseGmsClient supplies the service id and connection telemetry config used below.
        if(!(apiRunner.zaf() instanceof BaseGmsClient))
            return;
        BaseGmsClient client = (BaseGmsClient)apiRunner.zaf();
        boolean flag;
        // Timing is reported only when the constructor got a positive wall-clock start; passing 0
        // disables it.
        if(startTime > 0L)
            flag = true;
        else
            flag = false;
        int gCoreServiceId = client.getGCoreServiceId();
        int version;
        int batchPeriodMillis;
        int maxMethodInvocationsInBatch;
        if(config != null)
        {
            // The root config can switch timing off but cannot switch it on when startTime is not
            // positive.
            flag &= config.getMethodTimingTelemetryEnabled();
            batchPeriodMillis = config.getBatchPeriodMillis();
            maxMethodInvocationsInBatch = config.getMaxMethodInvocationsInBatch();
            version = config.getVersion();
            // Per-connection config is consulted only for a client with connection info that is
            // not mid-connect. A null result there drops the report entirely.
            if(client.hasConnectionInfo() && !client.isConnecting())
            {
                ConnectionTelemetryConfiguration connectionConfig = getTelemetryConfigForMethod(apiRunner, client, apiId);
                if(connectionConfig == null)
                {
                    return;
                } else
                {
                    boolean flag2;
                    if(connectionConfig.getMethodTimingTelemetryEnabled() && startTime > 0L)
                        flag2 = true;
                    else
                        flag2 = false;
                    // The connection-level timing flag replaces the root-derived one, still
                    // requiring a positive startTime. Its max-logged value replaces the root batch
                    // maximum.
                    flag = flag2;
                    maxMethodInvocationsInBatch = connectionConfig.getMaxMethodInvocationsLogged();
                }
            }
        } else
        {
            // Defaults used when no root telemetry configuration is available
            version = 0;
            batchPeriodMillis = 5000;
            maxMethodInvocationsInBatch = 100;
        }
        GoogleApiManager manager = apiManager;
        int statusCode;
        int errorCode;
        // Outcome mapping: success gives 0/0, and cancellation gives 100/-1. An ApiException gives
        // its status code plus the connection result's error code, or -1 without one. Any other
        // failure gives 101/-1.
        if(task.isSuccessful())
        {
            statusCode = 0;
            errorCode = 0;
        } else
        if(task.isCanceled())
        {
            statusCode = 100;
            errorCode = -1;
        } else
        {
            Exception exception = task.getException();
            if(exception instanceof ApiException)
            {
                Status status = ((ApiException)exception).getStatus();
                statusCode = status.getStatusCode();
                ConnectionResult connectionResult = status.getConnectionResult();
                if(connectionResult == null)
                    errorCode = -1;
                else
                    errorCode = connectionResult.getErrorCode();
            } else
            {
                statusCode = 101;
                errorCode = -1;
            }
        }
        long invocationStart;
        long invocationEnd;
        int duration;
        if(flag)
        {
            invocationStart = startTime;
            invocationEnd = System.currentTimeMillis();
            // Duration comes from elapsed realtime, so wall-clock changes don't affect it. For
            // example, a start of 1000 and a current elapsed time of 1250 give 250 ms, narrowed to
            // int.
            duration = (int)(SystemClock.elapsedRealtime() - startElapsedRealtime);
        } else
        {
            // Without timing, both timestamps are 0 and the duration is the sentinel -1.
            invocationStart = 0L;
            invocationEnd = 0L;
            duration = -1;
        }
        manager.zay(new MethodInvocation(apiId, statusCode, errorCode, invocationStart, invocationEnd, null, null, gCoreServiceId, duration), version, batchPeriodMillis, maxMethodInvocationsInBatch);
    }

    @VisibleForTesting
    public MethodInvocationReporter(GoogleApiManager apimanager, int i, ApiKey apikey, long l, long l1)
    {
        apiManager = apimanager;
        apiId = i;
        apiKey = apikey;
        startTime = l;
        startElapsedRealtime = l1;
    }
}
