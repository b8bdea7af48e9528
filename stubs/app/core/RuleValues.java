// Stand-in for an app measurement internal: the value conversions of the measurement rule
// interpreter (strict equality, 32-bit integers, and values to and from plain Java objects).
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class RuleValues {
    private RuleValues() {
    }

    /** Strict equality: values of one kind with equal contents; NaN equals nothing. */
    public static boolean identityEquals(ControlFlowSignal a, ControlFlowSignal b) {
        if (a.getClass() != b.getClass()) {
            return false;
        }
        if (a instanceof UndefinedValue || a instanceof NullValue) {
            return true;
        }
        if (a instanceof NumberValue) {
            double x = a.toDouble();
            double y = b.toDouble();
            return !Double.isNaN(x) && !Double.isNaN(y) && x == y;
        }
        if (a instanceof StringWrapper || a instanceof BooleanValue) {
            return a.equals(b) || a.getLabel().equals(b.getLabel());
        }
        return a == b;
    }

    /** A number as a signed 32-bit integer: truncated, then taken modulo 2^32 (NaN and infinities are 0). */
    public static int toInt32(Double value) {
        double d = value == null ? Double.NaN : value;
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0d) {
            return 0;
        }
        double truncated = (d > 0 ? Math.floor(d) : Math.ceil(d)) % 4294967296.0d;
        return (int) (long) truncated;
    }

    /** A number as an unsigned 32-bit integer. */
    public static long toUint32(Double value) {
        return toInt32(value) & 0xFFFFFFFFL;
    }

    /** An object value's entries as plain Java values (strings, doubles, booleans, maps, nulls). */
    public static Map<String, Object> toMap(MapValue map) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, ControlFlowSignal> entry : map.entries.entrySet()) {
            result.put(entry.getKey(), toObject(entry.getValue()));
        }
        return result;
    }

    private static Object toObject(ControlFlowSignal value) {
        if (value == null || value instanceof NullValue || value instanceof UndefinedValue) {
            return null;
        }
        if (value instanceof NumberValue) {
            return ((NumberValue) value).value;
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).value;
        }
        if (value instanceof MapValue) {
            return toMap((MapValue) value);
        }
        return value.getLabel();
    }

    /** A plain Java value (null, string, number, boolean or map) as an interpreter value. */
    public static ControlFlowSignal toValue(Object value) {
        if (value == null) {
            return ControlFlowSignal.NULL_VALUE;
        }
        if (value instanceof String) {
            return new StringWrapper((String) value);
        }
        if (value instanceof Number) {
            return new NumberValue(((Number) value).doubleValue());
        }
        if (value instanceof Boolean) {
            return new BooleanValue((Boolean) value);
        }
        if (value instanceof Map) {
            MapValue map = new MapValue();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                map.entries.put(String.valueOf(e.getKey()), toValue(e.getValue()));
            }
            return map;
        }
        throw new IllegalArgumentException("Invalid value type");
    }
}
