package app.core;

public interface ResponseHandler3 {
    void onResponse(TransportContext context, EventRecord event, EventPayload payload);
}
