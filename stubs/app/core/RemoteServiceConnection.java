package app.core;

/** Stand-in for the Firebase Analytics client's connection to the remote measurement service. */
public final class RemoteServiceConnection {
    public final MeasurementClient eventService;
    public volatile boolean connecting;

    public RemoteServiceConnection(MeasurementClient eventService) {
        this.eventService = eventService;
    }
}
