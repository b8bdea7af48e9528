/*
 * Wraps one non-null String, Number or Boolean and gives it value-based equality plus typed
 * accessors. Integral numbers compare by their long value, other numbers by their double value,
 * and everything else by the wrapped object's own equals. getNumber and getAsString convert
 * between strings and numbers, and getBoolean falls back to parsing the string form.
 */
package app.core;

import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends Node {
    public final Object value;

    public PrimitiveValue(String str) {
        this.value = Objects.requireNonNull(str);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = false;
        // The exact class check means other Node kinds are never equal.
        if (obj != null && PrimitiveValue.class == obj.getClass()) {
            PrimitiveValue primitiveValue = (PrimitiveValue) obj;
            if (this.value == null) {
                if (primitiveValue.value == null) {
                    z = true;
                }
                return z;
            }
            // Integer 5 and Long 5 are equal here, because both are integral and are compared as
            // longs.
            if (isIntegral(this) && isIntegral(primitiveValue)) {
                if (getNumber().longValue() == primitiveValue.getNumber().longValue()) {
                    z = true;
                }
                return z;
            } else if (!(this.value instanceof Number) || !(primitiveValue.value instanceof Number)) {
                return this.value.equals(primitiveValue.value);
            } else {
                double doubleValue = getNumber().doubleValue();
                double doubleValue2 = primitiveValue.getNumber().doubleValue();
                // NaN counts as equal to NaN, unlike with ==, and Double 5.0 equals Integer 5 in
                // this branch.
                if (doubleValue == doubleValue2 || (Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long doubleToLongBits;
        if (this.value == null) {
            return 31;
        }
        if (isIntegral(this)) {
            doubleToLongBits = getNumber().longValue();
        } else {
            Object obj = this.value;
            if (!(obj instanceof Number)) {
                return obj.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getNumber().doubleValue());
        }
        // Folds the 64-bit value into an int by XORing its high and low halves, so Integer 5
        // hashes to 5.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public static boolean isIntegral(PrimitiveValue primitiveValue) {
        Object obj = primitiveValue.value;
        if (!(obj instanceof Number)) {
            return false;
        }
        Number number = (Number) obj;
        // Float, Double and any other Number types are not integral.
        if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
            return true;
        }
        return false;
    }

    public String getAsString() {
        Object obj = this.value;
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof Number) {
            return getNumber().toString();
        }
        if (obj instanceof Boolean) {
            return obj.toString();
        }
        throw new AssertionError(StringUtil.builderOf("Unexpected value type: ").append(this.value.getClass()).toString());
    }

    public PrimitiveValue(Number number) {
        this.value = Objects.requireNonNull(number);
    }

    public boolean getBoolean() {
        Object obj = this.value;
        // Non-Boolean values go through Boolean.parseBoolean, so only the string true in any
        // letter case gives true, and Number 1 gives false.
        return obj instanceof Boolean ? ((Boolean) obj).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    public PrimitiveValue(Boolean bool) {
        this.value = Objects.requireNonNull(bool);
    }

    public Number getNumber() {
        Object obj = this.value;
        if (obj instanceof Number) {
            return (Number) obj;
        }
        if (obj instanceof String) {
            // A String is wrapped in NumericString rather than parsed here, and a Boolean throws.
            return new NumericString((String) this.value);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
}
