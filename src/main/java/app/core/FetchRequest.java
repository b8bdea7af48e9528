/*
 * Mutable holder of a header, body, schema and long timestamp, with no behaviour.
 */
package app.core;

public final class FetchRequest {
    public ServiceLocator2 header;
    public ApiResult body;
    public AdRequest2 schema;
    public long timestamp;
}
