/*
 * Interface through which code reaches shared storage, a clock, a task factory, the Android
 * context and a ThreadUtils.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public interface AppComponents {
    Storage getStorage();
    Clock getClock();
    TaskFactory getTaskFactory();
    Context getContext();
    ThreadUtils getSettings();
}
