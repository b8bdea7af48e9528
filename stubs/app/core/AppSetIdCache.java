// Stand-in for a Mobile Ads SDK internal: the cached task that fetches the app set ID once per
// process; Play services is absent, so no task is ever started and none is cached.
package app.core;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class AppSetIdCache {
    public static final Object lock = new Object();
    public static Task task;

    private AppSetIdCache() {
    }

    public static void init(Context context, boolean refresh) {
    }
}
