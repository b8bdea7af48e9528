// Stand-in for a Mobile Ads SDK internal: puts the overlay's (blurred) background drawable on
// its activity's window, on the main thread.
package app.core;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;

public class BlurResultRunnable implements Runnable {
    public final BlurBitmapTask task;
    public final BitmapDrawable drawable;

    public BlurResultRunnable(BlurBitmapTask task, BitmapDrawable drawable) {
        this.task = task;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        Activity activity = task.request.activity;
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setBackgroundDrawable(drawable);
        }
    }
}
