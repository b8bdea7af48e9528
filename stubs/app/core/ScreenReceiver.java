package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Mobile Ads screen state receiver: passes each screen broadcast on to the
 * listeners whose filter has its action.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    public final ScreenStateReceiver2 owner;

    public ScreenReceiver(ScreenStateReceiver2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<Object, Object> listeners;
        synchronized (this.owner) {
            listeners = new HashMap<Object, Object>(this.owner.listeners);
        }
        for (Map.Entry<Object, Object> entry : listeners.entrySet()) {
            if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                ((BroadcastReceiver) entry.getKey()).onReceive(context, intent);
            }
        }
    }
}
