/*
 * Forwards events and timings to the owner's errorLogger, each with the time elapsed since its
 * start.
 */
package app.core;

public final class TimingReporter implements EventSink {
    public final AdSignalCollector owner;      // 所属上报器

    public TimingReporter(AdSignalCollector owner) {
        this.owner = owner;
    }

    /**
     * startTime must be in System.currentTimeMillis units; startTime 1000 with the clock at 1250
     * logs 250.
     */
    @Override
    public final void onEvent(int eventType, long startTime, String eventData) {
        // 计算耗时：当前时间 - 开始时间
        long elapsedTime = System.currentTimeMillis() - startTime;

        // 记录事件日志
        owner.errorLogger.logEvent(
                eventType,
                elapsedTime,
                null,
                null,
                null,
                eventData
        );
    }

    @Override
    public final void onTimestampUpdate(int eventType, long startTime) {
        // 计算耗时：当前时间 - 开始时间
        long elapsedTime = System.currentTimeMillis() - startTime;

        // 记录时间戳
        owner.errorLogger.logTiming(eventType, elapsedTime);
    }
}
