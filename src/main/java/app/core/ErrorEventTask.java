/*
 * Logs one event through the owner's service when run, tagged with the fixed "_err" value and
 * origin "auto".
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class ErrorEventTask implements Runnable {
    public final EventLogger5 owner;
    public final String errorTag;
    public final String eventName;
    public final Bundle params;

    public ErrorEventTask(EventLogger5 owner, String eventName, Bundle params) {
        super();
        this.owner = owner;
        this.eventName = eventName;
        this.errorTag = "_err";
        this.params = params;
    }

    @Override
    public final void run() {
        EventLogger5 logger = this.owner;
        EventParcel event = logger.service.getEvents()
            .createEvent(this.eventName, this.errorTag, this.params, "auto", logger.service.getClock().currentTimeMillis(), false, true);
        // checkNotNull turns a null event from createEvent into a NullPointerException instead of
        // sending it.
        logger.service.sendEvent(Preconditions.checkNotNull(event), this.eventName);
    }
}
