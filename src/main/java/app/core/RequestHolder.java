package app.core;

public final class RequestHolder {
    public final RequestData config;

    public RequestHolder(RequestData requestData) {
        this.config = requestData;
    }
}
