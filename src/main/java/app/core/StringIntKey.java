/*
 * Value key pairing a string with an int version; equality and hashing both use the two fields.
 */
package app.core;

public class StringIntKey {

    public final String key;
    public final int version;

    public StringIntKey(String key, int version) {
        this.key = key;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringIntKey)) return false;

        StringIntKey that = (StringIntKey) o;

        if (version != that.version) return false;
        // A null key throws NullPointerException here and in hashCode.
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        // Example: a key whose hash is 5 with version 2 gives 31*5+2 = 157.
        return 31 * key.hashCode() + version;
    }
}
