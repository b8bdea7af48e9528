/*
 * Broadcast receiver created by a BroadcastRegistrar. It keeps references to its registrar, its
 * handler and its listener, and its onReceive reads neither the context nor the intent, so a
 * received broadcast changes no state.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * The receiver a BroadcastRegistrar creates, bound to its handler and listener. The listener
 * offers no callback, so a received broadcast has nothing to notify.
 */
public final class BroadcastReceiverImpl extends BroadcastReceiver {
    public final BroadcastRegistrar owner;
    public final Handler handler;
    public final Marker30 listener;

    public BroadcastReceiverImpl(BroadcastRegistrar owner, Handler handler, Marker30 listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
