// Stand-in for a Mobile Ads SDK internal: the signals module of one request, holding the request
// parcel its providers read (under the names their callers use).
package app.core;

public final class ConfigHolder12 {
    public final NonagonRequestParcel config;
    public final NonagonRequestParcel request;
    public final NonagonRequestParcel dependencies;
    public int threadCount;

    public ConfigHolder12(NonagonRequestParcel request) {
        this.config = this.request = this.dependencies = request;
    }
}
