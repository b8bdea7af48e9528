/*
 * Holds plain fields only; dynamicMethod gives a new ProtoHolder for 5, a new CuiPing for 4, else
 * null.
 */
package app.core;

/** Stand-in for the Mobile Ads client UI monitoring ping message: it only holds its fields. */
public final class CuiPing extends GeneratedMessage2 {
    public static final CuiPing DEFAULT_INSTANCE = new CuiPing();

    public int level;
    public boolean success;
    public long timestamp;
    public int version;
    public String appId = "";
    public String packageName = "";
    public String osVersion = "";
    public int sdkVersion;
    public int format;
    public int type;
    public long apkVersion;
    public int sizeCode;
    public String adUnit = "";
    public String mediation = "";
    public String requestUrl = "";
    public String configValue = "";
    public String requestId = "";
    public String carrier = "";
    public String bundleId = "";
    public String locale = "";

    public static void setFormat(CuiPing ping, int format) {
        ping.format = format;
    }

    public static void setSizeCode(CuiPing ping, int sizeCode) {
        ping.sizeCode = sizeCode;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 5 ? new ProtoHolder() : method == 4 ? new CuiPing() : null;
    }
}
