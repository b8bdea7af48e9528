/*
 * TaskListFactory variant whose static factories call TaskListFactory.prepare before constructing;
 * create fixes the enabled flag to false. createTasks appends a RequestTask carrying the request's
 * flags after the base tasks when the request has a handle and this factory is active. Otherwise
 * it returns the base tasks alone.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ConfigFactory extends TaskListFactory {
    public ConfigFactory(Context context, String name, boolean enabled) {
        super(context, name, enabled);
    }

    @Deprecated
    public static ConfigFactory createDeprecated(String name, Context context, boolean enabled) {
        TaskListFactory.prepare(context, enabled);
        return new ConfigFactory(context, name, enabled);
    }

    public static ConfigFactory create(String name, Context context) {
        TaskListFactory.prepare(context, false);
        return new ConfigFactory(context, name, false);
    }

    /** A factory named for this SDK's own version (the name the other callers pass). */
    public static ConfigFactory create(Context context) {
        return create(ConfigSource.getId().versionString, context);
    }

    @Override
    public final List createTasks(RequestContext request, Context context, RecordBuilder builder, RequestOptions options) {
        if (request.handle != null && this.isActive) {
            int flags = request.getFlags();
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(super.createTasks(request, context, builder, null));
            arrayList.add(new RequestTask(request, builder, flags));
            return arrayList;
        }
        return super.createTasks(request, context, builder, null);
    }
}
