/** Stand-in for the analytics SDK's audience filter results message: the bits it set and knew, its timestamps and its event lists. */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ResultData extends GeneratedMessage2 implements MessageMarker {
    public static final ResultData DEFAULT_INSTANCE;

    public List<Long> newBits = new ArrayList<>();
    public List<Long> knownBits = new ArrayList<>();
    public List<Object> timestamps = new ArrayList<>();
    public List<Object> eventLists = new ArrayList<>();

    static {
        DEFAULT_INSTANCE = new ResultData();
        DEFAULT_INSTANCE.makeImmutable();
        GeneratedMessage2.defaultInstanceMap.put(ResultData.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ResultData();
            case 4:
                return new ResultDataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
