/*
 * Broadcast receiver that calls trigger on its target for every intent it receives, ignoring both
 * the context and the intent's contents.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final public class ReceiverTrigger extends BroadcastReceiver {
    public final ReceiverTarget target;

    public ReceiverTrigger(ReceiverTarget receiverTarget) {
        this.target = receiverTarget;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.target.trigger();
    }
}
