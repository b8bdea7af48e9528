package app.core;

/** Stand-in for the Firebase Analytics connection to the measurement service: it never connects. */
public final class MeasurementConnection {
    public final EventService eventService;
    public volatile boolean connecting;

    public MeasurementConnection(EventService eventService) {
        this.eventService = eventService;
    }

    /** Handles a lost binding: the connection is marked as no longer connecting. */
    public static void handle(MeasurementConnection owner) {
        synchronized (owner) {
            owner.connecting = false;
        }
    }
}
