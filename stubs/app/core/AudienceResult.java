// Stand-in for a Firebase Analytics (app measurement) internal: the audience result.
package app.core;

public class AudienceResult {
    public static Object DEFAULT_INSTANCE;  // FIXME type (MetricsBuilder.java:35)

    public Object bitField0;  // FIXME type (MetricsBuilder.java:42 MetricsBuilder.java:51 MetricsBuilder.java:63)

    public int count;

    public boolean flag;

    public ResultData previousData;

    public ResultData data;
}
