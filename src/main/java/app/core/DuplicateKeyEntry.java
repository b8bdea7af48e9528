/*
 * Records a key seen with two values and builds the error for it; duplicateKeyError returns the
 * exception for the caller to throw. Example: key a with values 1 and 2 gives "Multiple entries
 * with same key: a=1 and a=2".
 */
package app.core;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;

    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        super();
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyError() {
        IllegalArgumentException error = new IllegalArgumentException(new StringBuilder("Multiple entries with same key: ").append(this.key).append("=").append(this.firstValue).append(" and ").append(this.key).append("=").append(this.secondValue).toString());
        return error;
    }

}
