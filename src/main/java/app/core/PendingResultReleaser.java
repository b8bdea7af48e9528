/*
 * When the garbage collector finalizes this holder, it calls BasePendingResult.zal on what zaj
 * returns for the wrapped result, then runs the superclass finalizer.
 */
package app.core;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {
    public final BasePendingResult result;

    public PendingResultReleaser(BasePendingResult result) {
        this.result = result;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.zaj(this.result));
        super.finalize();
    }
}
