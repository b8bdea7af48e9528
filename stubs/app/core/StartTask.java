package app.core;

import android.content.Context;

/** Stand-in for the Mobile Ads SDK's background start task: the SDK starts nothing in the background. */
public final class StartTask implements Runnable {
    public final BackgroundTaskStarter starter;
    public final Context context;
    public final String value;

    public StartTask(BackgroundTaskStarter starter, Context context, String value) {
        this.starter = starter;
        this.context = context;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
