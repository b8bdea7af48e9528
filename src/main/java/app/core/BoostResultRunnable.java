/*
 * Marks the result activity's animation as done and the activity as ready, then sends empty
 * message 6 to the activity's handler unless the activity is already finishing.
 */
package app.core;

import com.ns.dd.app.resultpage.BoostResultActivity;

public class BoostResultRunnable implements Runnable {
    public final BoostResultActivity activity;

    public BoostResultRunnable(BoostResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.animationDone = true;
        activity.isReady = true;

        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        activity.isFinishing();
        if (activity.isFinishing())
            return;
        activity.handler.sendEmptyMessage(6);
    }
}
