/*
 * Runs the next step of the sequence when the icon slide animation ends. It kills the background
 * processes of the last shown app, explodes the icon, and posts message 0 to the activity's
 * handler after ScanIconView.DURATION.
 */
package app.core;

import android.view.animation.Animation;

import com.ns.dd.app.ram.PowerBoostSlightActivity;

/**
 * When an app's icon has slid in: stops the app's background processes, bursts the icon, and when
 * the burst is over asks for the next app (message 0).
 */
public final class SlideAnimationListener implements Animation.AnimationListener {
    public final PowerBoostSlightActivity activity;

    public SlideAnimationListener(PowerBoostSlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the most recent record is handled, and its label is passed as the package name. An
        // empty list skips the kill but still bursts the icon and schedules the next message.
        if (!activity.shownRecords.isEmpty()) {
            String packageName = activity.shownRecords.get(activity.shownRecords.size() - 1).label;
            // killBackgroundProcesses requires the KILL_BACKGROUND_PROCESSES permission.
            activity.activityManager.killBackgroundProcesses(packageName);
        }
        activity.loader.explode(activity.appIcon);
        activity.handler.sendEmptyMessageDelayed(0, ScanIconView.DURATION);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
