/*
 * Wraps a Double as a value for an interpreter, giving it a text form, a truth value and a numeric
 * form. The only callable member is toString; any other name throws. A null input is stored as
 * NaN, so value is never null.
 */
package app.core;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

public final class NumberValue implements ControlFlowSignal {
    public final Double value;

    public NumberValue(Double d) {
        if (d == null) {
            this.value = Double.valueOf(Double.NaN);
        } else {
            this.value = d;
        }
    }

    @Override // app.core.ControlFlowSignal
    public final ControlFlowSignal evaluate(String name, Interpreter interpreter, List list) {
        // Any name except toString throws IllegalArgumentException naming the value and the
        // method.
        if ("toString".equals(name)) {
            return new StringWrapper(getLabel());
        }
        throw new IllegalArgumentException(String.format("%s.%s is not a function.", getLabel(), name));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // hashCode follows the same rule.
        return this.value.equals(((NumberValue) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return getLabel();
    }

    @Override // app.core.ControlFlowSignal
    public final String getLabel() {
        // NaN and both infinities get fixed texts before any formatting.
        if (Double.isNaN(this.value.doubleValue())) {
            return "";
        }
        if (Double.isInfinite(this.value.doubleValue())) {
            if (this.value.doubleValue() > 0.0d) {
                return "Infinity";
            }
            return "-Infinity";
        }
        BigDecimal stripTrailingZeros = BigDecimal.valueOf(this.value.doubleValue()).stripTrailingZeros();
        DecimalFormat decimalFormat = new DecimalFormat("");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // With a positive scale the minimum fraction digits are precision minus one, e.g. 12.5 has
        // precision 3 and gives 2; otherwise scale minus one, which DecimalFormat treats as zero
        // when negative.
        decimalFormat.setMinimumFractionDigits((stripTrailingZeros.scale() > 0 ? stripTrailingZeros.precision() : stripTrailingZeros.scale()) - 1);
        String format = decimalFormat.format(stripTrailingZeros);
        int indexOf = format.indexOf("");
        if (indexOf > 0) {
            int parseInt = Integer.parseInt(format.substring(indexOf + 1));
            // Exponents of -7 or lower, or 21 or higher, keep the formatted text; those from -6 to
            // 20 use plain digits.
            if ((parseInt >= 0 || parseInt <= -7) && (parseInt < 0 || parseInt >= 21)) {
                return format.replace("", "").replace("", "");
            }
            return stripTrailingZeros.toPlainString();
        }
        return format;
    }

    @Override // app.core.ControlFlowSignal
    public final ControlFlowSignal asDefault() {
        return new NumberValue(this.value);
    }

    @Override // app.core.ControlFlowSignal
    public final Boolean toBoolean() {
        // NaN, 0.0 and -0.0 are false; every other value, including infinities, is true.
        return Boolean.valueOf((Double.isNaN(this.value.doubleValue()) || this.value.doubleValue() == 0.0d) ? false : true);
    }

    @Override // app.core.ControlFlowSignal
    public final Iterator iterator() {
        return null;
    }

    @Override // app.core.ControlFlowSignal
    public final Double toDouble() {
        return this.value;
    }
}
