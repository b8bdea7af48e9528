/*
 * Broadcast receiver that records on its monitor whether the user is present: true once the device
 * is unlocked, false when the screen turns off.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final ScreenStateMonitor owner;

    public ScreenStateReceiver(ScreenStateMonitor owner) {
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action leaves the flag unchanged.
        if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
            owner.userPresent = true;
        } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
            owner.userPresent = false;
        }
    }
}
