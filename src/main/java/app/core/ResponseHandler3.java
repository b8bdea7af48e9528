package app.core;

public interface ResponseHandler3 {
    void onResponse(TransportContext context, EventInternal event, EventPayload payload);
}
