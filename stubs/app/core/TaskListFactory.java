// Stand-in for a Mobile Ads SDK internal: the base of the signal task factories; without a signal service it
// makes no tasks.
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class TaskListFactory {
    public final Context context;
    public final String name;
    public final boolean isActive;

    public TaskListFactory(Context context, String name, boolean enabled) {
        this.context = context;
        this.name = name;
        this.isActive = enabled;
    }

    /** Readies the shared signal state for the context; the stand-in has none. */
    public static void prepare(Context context, boolean enabled) {
    }

    public List createTasks(RequestContext request, Context context, RecordBuilder builder, RequestOptions options) {
        return new ArrayList();
    }
}
