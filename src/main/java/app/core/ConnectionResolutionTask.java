/*
 * Handles a connection failure held in a ConnectionFailure for a zap lifecycle callback, and does
 * so only while that callback's zaa flag is set. Options are tried in order: the failure's own
 * resolution; then, if getErrorResolutionIntent finds an intent for the error code, a call to zag
 * with request code 2; then, for error code 18, a Dialog from zab whose handling continues through
 * a DialogDismissCallback passed to zac; otherwise the failure goes to zap.zaf.
 */
package app.core;

import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zap;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionResolutionTask implements Runnable {

    public ConnectionResolutionTask(zap lifecycle, ConnectionFailure failure) {
        this.owner = lifecycle;
        this.pendingResult = failure;
    }

    @Override
    public final void run() {
        if (this.owner.zaa) {
            ConnectionResult result = this.pendingResult.connectionResult;
            if (result.hasResolution()) {
                LifecycleCallback callback = this.owner;
                // The resolution PendingIntent is wrapped by GoogleApiActivity.zaa together with
                // pendingResult.errorCode and started with request code 1.
                callback.mLifecycleFragment.startActivityForResult(GoogleApiActivity.zaa(callback.getActivity(), Preconditions.checkNotNull(result.getResolution()), this.pendingResult.errorCode, false), 1);
            } else if (this.owner.zac.getErrorResolutionIntent(this.owner.getActivity(), result.getErrorCode(), (String)null) != null) {
                zap lifecycle = this.owner;
                lifecycle.zac.zag(lifecycle.getActivity(), this.owner.mLifecycleFragment, result.getErrorCode(), 2, this.owner);
            } else if (result.getErrorCode() == 18) {
                zap lifecycle = this.owner;
                Dialog dialog = lifecycle.zac.zab(lifecycle.getActivity(), this.owner);
                lifecycle = this.owner;
                lifecycle.zac.zac(lifecycle.getActivity().getApplicationContext(), new DialogDismissCallback(this, dialog));
            } else {
                zap.zaf(this.owner, result, this.pendingResult.errorCode);
            }
        }

    }

    public final zap owner;

    public final ConnectionFailure pendingResult;
}
