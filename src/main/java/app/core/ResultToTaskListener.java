/*
 * Completes a TaskCompletionSource from a finished PendingResult. A successful status yields the
 * converted result, and any other status yields an exception built from that status.
 */
package app.core;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

public final class ResultToTaskListener implements PendingResult.StatusListener {
    public final PendingResult pendingResult;
    public final TaskCompletionSource taskSource;
    public final PendingResultUtil.ResultConverter converter;

    public ResultToTaskListener(PendingResult result, TaskCompletionSource source, PendingResultUtil.ResultConverter converter, zas helper) {
        this.pendingResult = result;
        this.taskSource = source;
        this.converter = converter;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            // The listener runs after completion, so a zero timeout fetches the ready result
            // without waiting.
            Result result = this.pendingResult.await(0L, TimeUnit.MILLISECONDS);
            TaskCompletionSource taskSource = this.taskSource;
            // If convert throws, the exception leaves onComplete and the task is not completed
            // here.
            taskSource.setResult(this.converter.convert(result));
            return;
        }

        // Cancelled and failed statuses both land here, since only isSuccess is tested.
        this.taskSource.setException(ApiExceptionUtil.fromStatus(status));
    }
}
