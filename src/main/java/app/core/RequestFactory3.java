package app.core;

public interface RequestFactory3 {
    Request createRequest(Annotated annotated, String key, String value);
}
