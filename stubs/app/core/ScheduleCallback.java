package app.core;

// Stand-in for a Firebase internal: told when an event was scheduled for upload, with the error
// if it could not be.
public interface ScheduleCallback {
    void onComplete(Exception error);
}
