/** Stand-in for the Mobile Ads SDK's task that stores a tracking record through its action handler; nothing is stored here. */
package app.core;

public class RecordInsertTask implements Runnable {
    public final AdActionHandler handler;
    public final CachedRecord record;

    public RecordInsertTask(AdActionHandler handler, CachedRecord record) {
        this.handler = handler;
        this.record = record;
    }

    @Override
    public void run() {
    }
}
