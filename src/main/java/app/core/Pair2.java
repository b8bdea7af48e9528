/*
 * Immutable pair of two values with value-based equality, where null components are allowed.
 */
package app.core;

import java.util.Objects;

public class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Pair2)) {
            return false;
        }
        Pair2<?, ?> p = (Pair2<?, ?>) o;
        // Objects.equals treats two null components as equal, so Pair2(null, x) equals another
        // Pair2(null, x).
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // A null component hashes to 0, matching the null handling in equals.
        int a = (first == null ? 0 : first.hashCode());
        int b = (second == null ? 0 : second.hashCode());
        // XOR keeps equal pairs equal in hash. Components with identical hashes cancel out; for
        // example, two equal strings as first and second give 0.
        return a ^ b;
    }

    @Override
    public String toString() {
        return StringUtil.newStringBuilder("Pair{").append(first).append(" ").append(second).append("}").toString();
    }
}
