/*
 * Registered as a PendingResult status listener, it removes its BasePendingResult from whatever
 * zaad.zaa returns for the owner once the result completes. The Status passed in is ignored, so
 * removal happens for every outcome.
 */
package app.core;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaad;

public final class ResultRemovalListener implements PendingResult.StatusListener {
    public final zaad owner;
    public final BasePendingResult result;

    @Override
    public final void onComplete(Status status) {
        zaad.zaa(this.owner).remove(this.result);
    }

    public ResultRemovalListener(zaad owner, BasePendingResult basePendingResult) {
        this.owner = owner;
        this.result = basePendingResult;
    }
}
