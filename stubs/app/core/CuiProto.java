package app.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Mobile Ads client UI monitoring batch message: keeps its pending pings. */
public final class CuiProto extends GeneratedMessage2 {
    public static final CuiProto DEFAULT_INSTANCE = new CuiProto();

    public final List<ConfigMessage> pings = new ArrayList<>();

    public static void setPing(CuiProto proto, ConfigMessage ping) {
        proto.pings.add(ping);
    }

    public static void clearPending(CuiProto proto) {
        proto.pings.clear();
    }

    /**
     * Gives an empty array even when pings are held; a generated protobuf message would encode its
     * fields.
     */
    public byte[] serialize() {
        return new byte[0];
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 5 ? new CuiProtoBuilder() : method == 4 ? new CuiProto() : null;
    }
}
