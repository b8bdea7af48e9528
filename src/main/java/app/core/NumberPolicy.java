/*
 * Defines how an untyped JSON number becomes a Number: the only policy keeps the number's text in
 * a LazyNumber and converts it on demand in each accessor. Nothing is parsed at read time, so
 * malformed text fails only when a value is asked for.
 */
package app.core;

import java.io.IOException;
import java.math.BigDecimal;

/** How a JSON number is read when no type is asked for. */
public enum NumberPolicy implements NumberReader {
    /** Keeps the number's text and parses it only when a value of some type is asked for. */
    LAZILY_PARSED_NUMBER {
        @Override
        public Number readNumber(JsonReader3 reader) throws IOException {
            // The token is read as text and stored unchanged.
            return new LazyNumber(reader.nextString());
        }
    };

    /** A number kept as its text. */
    public static final class LazyNumber extends Number {
        public final String value;

        public LazyNumber(String value) {
            this.value = value;
        }

        @Override
        public int intValue() {
            // Tries the narrowest parse first: "42" parses as int; "3000000000" fails as int,
            // parses as long and keeps its low 32 bits; "1.5" fails both and goes through
            // BigDecimal, which drops the fraction and gives 1.
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                try {
                    return (int) Long.parseLong(value);
                } catch (NumberFormatException e2) {
                    return new BigDecimal(value).intValue();
                }
            }
        }

        @Override
        public long longValue() {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                // Decimal or exponent text such as "2e3" falls back to BigDecimal, giving 2000.
                return new BigDecimal(value).longValue();
            }
        }

        @Override
        public float floatValue() {
            return Float.parseFloat(value);
        }

        @Override
        public double doubleValue() {
            return Double.parseDouble(value);
        }

        @Override
        public String toString() {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            // Equality compares the text, so "1.0" and "1" are unequal though their values match.
            return other instanceof LazyNumber && value.equals(((LazyNumber) other).value);
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
