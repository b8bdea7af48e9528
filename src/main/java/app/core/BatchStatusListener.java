/*
 * Handles the completion of one pending result in a Batch, under the lock returned by Batch.zab. A
 * cancelled status sets a flag through Batch.zad, and any other unsuccessful status sets one
 * through Batch.zac. The batch's remaining count then drops by one. The call that brings the count
 * to zero either calls Batch.zaf or sets a BatchResult built from Batch.zai.
 */
package app.core;

import com.google.android.gms.common.api.Batch;
import com.google.android.gms.common.api.BatchResult;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class BatchStatusListener implements PendingResult.StatusListener {
    public final Batch batch;

    public BatchStatusListener(Batch batch) {
        this.batch = batch;
    }

    @Override
    public final void onComplete(Status status) {
        synchronized (Batch.zab(this.batch)) {
            // Once the batch is cancelled, later completions return here without touching the
            // flags or the count.
            if (this.batch.isCanceled()) {
                return;
            }

            boolean isCanceled = status.isCanceled();
            Batch batch2 = this.batch;
            if (isCanceled) {
                Batch.zad(batch2, true);
            } else if (!status.isSuccess()) {
                Batch.zac(batch2, true);
            }

            Batch batch = this.batch;
            Batch.zae(batch, Batch.zaa(batch) + -1);
            Batch batch2_ = this.batch;
            if (Batch.zaa(batch2_) == 0) {
                if (Batch.zah(batch2_)) {
                    Batch.zaf(batch2_);
                    return;
                }

                // Uses status code 13 when Batch.zag reports true, and success otherwise.
                status = Batch.zag(batch2_) ? new Status(13) : Status.RESULT_SUCCESS;
                batch2_ = this.batch;
                batch2_.setResult(new BatchResult(status, Batch.zai(batch2_)));
            }

        }
    }
}
