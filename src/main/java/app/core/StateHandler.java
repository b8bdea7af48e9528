/*
 * Handles messages on a given Looper for a zabi owner. Message 1 runs a state-transition task
 * while holding the owner's lock, message 2 rethrows a RuntimeException on the looper thread, and
 * any other id is logged as a warning.
 */
package app.core;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.zabi;

public final class StateHandler extends CustomHandler {
    public final zabi owner;

    public StateHandler(zabi state, Looper looper) {
        super(looper);
        this.owner = state;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        int type = msg.what;
        if (type == 1) {
            StateTransitionTask task = (StateTransitionTask) msg.obj;
            zabi owner = this.owner;
            // The lock is released in finally, so a task that throws cannot leave it held.
            zabi.zah(owner).lock();
            try {
                // The task only runs while the current state is the one it expects
                if (zabi.zag(owner) == task.expectedState) {
                    task.execute();
                }
            } finally {
                zabi.zah(owner).unlock();
            }
        } else if (type == 2) {
            // Throwing here raises the sender's exception on this looper's thread instead of the
            // sender's.
            throw ((RuntimeException) msg.obj);
        } else {
            int type2 = msg.what;
            // Capacity 31 fits the 20-character prefix plus up to 11 characters of an int such as
            // -2147483648.
            StringBuilder sb = new StringBuilder(31);
            sb.append("Unknown message id: ");
            sb.append(type2);
            Log.w("GACStateManager", sb.toString());
        }
    }
}
