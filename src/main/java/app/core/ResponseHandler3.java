package app.core;

public interface ResponseHandler3 {
    /** Schedules event for upload on context's backend; callback hears when it is stored (or why not). */
    void onResponse(TransportContext context, EventInternal event, ScheduleCallback callback);
}
