/*
 * Turns a transport event into an internal event record and hands it to the runtime's scheduler.
 * Each send call checks its inputs, rebuilds the transport context with the event's priority,
 * stamps two clock readings, encodes the payload through the transformer and passes the record and
 * callback on.
 */
package app.core;

public final class TransportEventSender<T> implements EventTransport<T> {
    public final TransportContext transportContext;
    public final String transportName;
    public final WireEncoding encoding;
    public final Transformer<T, byte[]> transformer;
    public final ConfigMarker configProvider;

    public TransportEventSender(
            final TransportContext transportContext,
            final String transportName,
            final WireEncoding encoding,
            final Transformer<T, byte[]> transformer,
            final ConfigMarker configProvider) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.configProvider = configProvider;
    }

    public void send(TransportEvent<T> event, ScheduleCallback callback) {
        ConfigMarker configProvider = this.configProvider;
        TransportContext transportContext = this.transportContext;
        // Fields are checked in a fixed order, so the first missing one names the exception;
        // nothing is scheduled if any check fails.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        String transportName = this.transportName;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        Transformer transformer = this.transformer;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        WireEncoding encoding = this.encoding;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        // configProvider must be a TransportRuntime, which supplies the scheduler and both clocks.
        TransportRuntime runtime = (TransportRuntime) configProvider;
        ResponseHandler3 sender = runtime.schedulingConfig;
        EventImpl<T> eventImpl = (EventImpl) event;
        Priority priority = eventImpl.priority;
        // The context is rebuilt so the event's priority replaces the stored one while backend
        // name and extras are kept; the field itself is not changed.
        TransportContext.Builder tcBuilder = TransportContext.builder();
        AutoValue_TransportContext contextImpl = (AutoValue_TransportContext) transportContext;
        tcBuilder.setBackendName(contextImpl.backendName);
        tcBuilder.setPriority(priority);
        AutoValue_TransportContext.Builder toBuild = (AutoValue_TransportContext.Builder) tcBuilder;
        toBuild.extras = contextImpl.extras;
        transportContext = toBuild.build();
        EventInternal.Builder builder = EventInternal.builder();
        // Event-time and uptime readings are taken at send time, not when the event was created.
        builder.setEventClock(runtime.eventClock.getTimestamp());
        builder.setUptimeClock(runtime.uptimeClock.getTimestamp());
        builder.setTransportName(transportName);
        // The transformer turns the payload into bytes, which are tagged with the configured
        // encoding.
        builder.setEncodedPayload(new EncodedPayload(encoding, (byte[]) transformer.apply(eventImpl.payload)));
        Integer code = eventImpl.code;
        EventRecordImpl.Builder builder2 = (EventRecordImpl.Builder) builder;
        // The event code may be null and is copied over as is.
        builder2.eventCode = code;
        sender.onResponse(transportContext, builder2.build(), callback);
    }
}
