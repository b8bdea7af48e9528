package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.List;

public final class EventLogger2 {

    public final AdRequestInfo2 config;

    public final SessionInfo2 sessionInfo;

    public final AdActionHandler executor;

    public final TaskDispatcher sender;

    public final EventCollector sink;

    /**
     * Hands the event straight to the sender when the config is not enabled; otherwise queues a
     * timestamped record of it on the executor.
     *
     * @param event the event to log
     * @param Protocol the code stored with the event
     */
    public final void logEvent(String event, int Protocol) {
        if (!config.enabled) {
            sender.dispatch(event, sink);
            return;
        }

        CachedRecord record = new CachedRecord(
                ServiceLocator.INSTANCE.clock.currentTimeMillis(),
                sessionInfo.key,
                event,
                Protocol);

        // The record is built before queuing, so its timestamp is the call time, not the time the
        // executor runs it.
        executor.execute(new RecordInsertTask(executor, record));
    }

    /**
     * Every event gets the same code, in list order. An empty list logs nothing.
     */
    public final void logEventsWithCode(List<String> protocolEvent, int Protocol) {
        for (String AdmobNativeSigning : protocolEvent) {
            logEvent(AdmobNativeSigning, Protocol);
        }
    }

    @VisibleForTesting
    public EventLogger2(
            AdActionHandler executor,
            TaskDispatcher sender,
            AdRequestInfo2 config,
            SessionInfo2 sessionInfo,
            EventCollector sink) {
        this.config = config;
        this.sessionInfo = sessionInfo;
        this.executor = executor;
        this.sender = sender;
        this.sink = sink;
    }

    public final void logEvents(List<String> protocolEvent) {
        for (String AdmobNativeSigning : protocolEvent) {
            // Code 2 is applied to every event in the list.
            logEvent(AdmobNativeSigning, 2);
        }
    }


}
