/*
 * Builds dotted event keys from a name, two numbers and optional extras, and appends them to a
 * thread-safe list.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventKeyLog {
    public final Clock clock;
    /**
     * Synchronized so addKey can append from several threads; iterating still needs a lock on the
     * list itself.
     */
    public final List<String> entries = Collections.synchronizedList(new ArrayList());
    /**
     * Read once when the object is constructed, so later flag changes do not affect this instance.
     */
    public final boolean enabled = ((Boolean) Config2.store.valueReader.read(FeatureFlags.EVENT_KEYS_ENABLED)).booleanValue();
    public final EventReportLogger logger;
    public final TaskDispatcher sink;
    public final EventSettings settings;

    public EventKeyLog(Clock clock, EventSettings eventSettings, EventReportLogger eventLogger, TaskDispatcher taskDispatcher) {
        this.clock = clock;
        this.settings = eventSettings;
        this.logger = eventLogger;
        this.sink = taskDispatcher;
    }

    public static void addKey(EventKeyLog eventKeyLog, String str, int i, long j, String str2, Integer num) {
        // Keys take the form name.i.j. Then .str2 is added when str2 is non-empty. Then .num is
        // added when the flag is on, num is non-null and str2 is non-empty. For example, ("load",
        // 2, 15, "x", 3) gives load.2.15.x.3.
        str = str + "." + i + "." + j;
        String str3;
        if (!TextUtils.isEmpty(str2)) {
            str3 = ".";
            str = StringUtil.appendWithSeparator(str, str3, str2);
        }
        if (((Boolean) Config2.store.valueReader.read(FeatureFlags.APPEND_EVENT_NUMBER)).booleanValue() && num != null && !TextUtils.isEmpty(str2)) {
            str = str + "." + num;
        }
        eventKeyLog.entries.add(str);
    }
}
