/*
 * Handles a broadcast and then releases its PendingResult. If the intent carries an Intent under
 * the "wrapped_intent" extra, that inner intent goes to handleWrappedIntent; otherwise the outer
 * intent goes to handleIntent. The returned code becomes the broadcast result only when
 * wantsResult is set.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public final class BroadcastResultRunnable implements Runnable {

    public final IntentResultReceiver receiver;
    public final Intent intent;
    public final Context context;
    public final boolean wantsResult;
    public final BroadcastReceiver.PendingResult pendingResult;

    public BroadcastResultRunnable(final IntentResultReceiver receiver,
            final Intent intent,
            final Context context,
            final boolean wantsResult,
            final BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
        this.wantsResult = wantsResult;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        IntentResultReceiver receiver = this.receiver;
        Intent intent = this.intent;
        Context context = this.context;
        boolean wantsResult = this.wantsResult;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        Intent wrappedIntent = null;
        if (receiver == null) {
            // A null receiver throws before the try block, so finish is not reached on this path.
            throw null;
        }
        try {
            Parcelable parcelableExtra = intent.getParcelableExtra("wrapped_intent");
            // An extra of any other Parcelable type is ignored, and the outer intent is handled.
            if (parcelableExtra instanceof Intent) {
                wrappedIntent = (Intent) parcelableExtra;
            }
            int effectiveCode = wrappedIntent != null
                    ? receiver.handleWrappedIntent(context, wrappedIntent)
                    : receiver.handleIntent(context, intent);
            if (wantsResult) {
                pendingResult.setResultCode(effectiveCode);
            }
        } finally {
            // finish runs even when a handler throws, so once the try block is entered the pending
            // broadcast is released.
            pendingResult.finish();
        }
    }
}
