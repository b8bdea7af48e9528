/*
 * On each get(), builds a new EventData whose data map holds the string from requestIdSource under
 * the key request_id.
 */
package app.core;

public final class RequestIdPayloadProvider implements ClientListener {
    public final Provider5 requestIdSource;

    public RequestIdPayloadProvider(Provider5 requestIdSource) {
        this.requestIdSource = requestIdSource;
    }

    @Override
    public final Object get() {
        String requestId = (String) requestIdSource.get();
        EventData eventData = new EventData();
        eventData.data.put("request_id", requestId);
        return eventData;
    }
}
