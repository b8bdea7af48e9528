/*
 * Keeps the context, settings, clock, store, tag and executor it is given, and takes timing from
 * the shared ServiceLocator at construction. The static updateLastSuccessfulRequest needs none of
 * that state: it scans a list of request records, takes the latest start time among those in state
 * 2, and writes it to the offline_signal_statistics table in the given database.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * OfflineSignalRecorder - 离线信号统计记录器
 *
 * 负责更新离线信号统计表中的最后成功请求时间。
 */
public final class OfflineSignalRecorder {

    public final Context context;
    public final ConfigSource settings;
    public final WebResourceConfig clock;
    public final StorageSettings timing;
    public final OfflineStore store;
    public final String tag;
    public final Callback executor;

    public OfflineSignalRecorder(Context context,
                        ConfigSource settings,
                        WebResourceConfig clock,
                        OfflineStore store,
                        String tag,
                        Callback executor) {
        super();
        this.context = context;
        this.settings = settings;
        this.clock = clock;
        this.store = store;
        this.tag = tag;
        this.executor = executor;

        // 从 ServiceLocator 获取 timing 数据源
        AdsRuntime threadPoolConfig = ServiceLocator.INSTANCE.threadPools;
        // threadPools must already be set on ServiceLocator.INSTANCE when this constructor runs,
        // or the call throws NullPointerException.
        this.timing = threadPoolConfig.getTiming();
    }

    /**
     * 更新最后成功请求时间
     *
     * 此方法遍历请求列表，找到最大的成功请求时间，并更新离线信号统计表。
     *
     * @param db 数据库对象
     * @param requests 请求列表
     */
    public static final void updateLastSuccessfulRequest(SQLiteDatabase db, ArrayList requests) {
        // requests must not be null, and every element must be a ConfigMessage6 or the cast in the
        // loop throws.
        int size = requests.size();
        long latestTime = 0L;

        for (int i = 0; i < size; i++) {
            ConfigMessage6 request = (ConfigMessage6) requests.get(i);
            // 获取请求标志并转换为状态码
            int state = RequestStates.toState(request.flags);
            // State 0 is mapped to 1, so a request with state 0 is never counted as successful.
            if (state == 0) {
                state = 1;
            }

            // 只处理成功请求（状态码为2）
            if (state == 2) {
                long startTime = request.startTime;
                // Keeps the maximum; successful start times 5, 9 and 7 leave latestTime at 9.
                if (startTime > latestTime) {
                    latestTime = startTime;          // 更新最大成功请求时间
                }
            }
        }

        // 如果找到有效的最大时间，则更新数据库
        if (latestTime != 0L) {
            ContentValues values = new ContentValues();
            values.put("value", Long.valueOf(latestTime));
            // Only an existing row with this statistic_name is changed; if no such row exists,
            // update affects no rows and none is inserted.
            db.update("offline_signal_statistics", values, "statistic_name = 'last_successful_request_time'", null);
        }
    }
}
