// Stand-in for a Firebase Analytics (app measurement) internal: the audience result.
package app.core;

public class AudienceResult {
    public static Object DEFAULT_INSTANCE;

    public Object bitField0;

    public int count;

    public boolean flag;

    public ResultData previousData;

    public ResultData data;
}
