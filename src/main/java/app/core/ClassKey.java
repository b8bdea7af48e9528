/*
 * Key pairing a class with a boolean flag; equals and hashCode both cover the two fields.
 */
package app.core;

/**
 * Key made of a class and a {@code boolean} flag.
 */

public class ClassKey{

    public final Class<?> type;
    public final boolean flag;

    public ClassKey(Class type, boolean flag, ClassKeyToken token) {
        this.type = type;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && (type.equals(((ClassKey)other).type)) &&
                ((ClassKey)other).flag == flag;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // The multiplier 1000003 is applied before each field hash is mixed in, so keys that
        // differ only in flag usually hash differently.
        hash  *= 1000003;
        hash ^= type.hashCode();
        hash *= 1000003;
        hash ^= Boolean.valueOf(flag).hashCode();
        return hash;
    }
}
