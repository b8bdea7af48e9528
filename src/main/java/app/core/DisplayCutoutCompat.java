/*
 * Wraps any object, null included, so that two wrappers compare and hash by the wrapped value.
 */
package app.core;

import java.util.Objects;

public final class DisplayCutoutCompat {
    public final Object value;

    public DisplayCutoutCompat(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class comparison means only another DisplayCutoutCompat can match, and then only
        // by Objects.equals on the values.
        if (other != null && DisplayCutoutCompat.class == other.getClass()) {
            Object other2 = ((DisplayCutoutCompat) other).value;
            return Objects.equals(this.value, other2);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object object = this.value;
        // A null value hashes to 0, which agrees with equals treating two null-valued wrappers as
        // equal.
        if (object == null) {
            return 0;
        }
        return object.hashCode();
    }

    @Override
    public String toString() {
        return StringUtil.newBuilder("DisplayCutoutCompat{").append(this.value).append("}").toString();
    }

}
