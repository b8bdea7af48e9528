/*
 * Hands a Result to the callback obtained from zada.zaa and posts the outcome through zada.zab, as
 * message 0 carrying the returned PendingResult or as message 1 carrying a RuntimeException.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zada;
import com.google.android.gms.common.internal.Preconditions;

public final class ResultDeliveryTask implements Runnable {
    public final zada task;
    public final Result result;

    @Override
    public final void run() {
        try {
            // The flag is true only while onSuccess runs, and finally resets it even when that
            // call throws.
            BasePendingResult.zaa.set(Boolean.TRUE);
            PendingResult pendingResult = Preconditions.checkNotNull(zada.zaa(task)).onSuccess(result);
            zada.zab(task).sendMessage(zada.zab(task).obtainMessage(0, pendingResult));
        } catch (RuntimeException e) {
            zada.zab(task).sendMessage(zada.zab(task).obtainMessage(1, e));
        } finally {
            BasePendingResult.zaa.set(Boolean.FALSE);
            // Runs on every path; zap is called only when the reference from zada.zae still yields
            // a client.
            zada.zaf(task, result);
            GoogleApiClient client = (GoogleApiClient) zada.zae(task).get();
            if (client != null) {
                client.zap(task);
            }
        }
    }

    public ResultDeliveryTask(zada task, Result result) {
        super();
        this.task = task;
        this.result = result;
    }
}
