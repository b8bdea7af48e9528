/*
 * Holds a generic Type, its raw class and a cached hash, so that full generic types can be passed
 * around and compared as values. A token comes either from an anonymous direct subclass such as
 * new TypeToken<List<String>>() {}, which reads its type argument at runtime, or from an explicit
 * Type. Both paths canonicalize the type through TypeResolver2. Equality compares these types with
 * TypeResolver2.typeEquals.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class<? super T> rawClass;
    public final Type type;
    public final int typeHash;

    public TypeToken() {
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            // Only a direct subclass has TypeToken as its parameterized superclass, and its first
            // type argument is the type being captured.
            if (parameterizedType.getRawType() == TypeToken.class) {
                this.type = TypeResolver2.canonicalize(parameterizedType.getActualTypeArguments()[0]);
                this.rawClass = (Class<? super T>) TypeResolver2.getRawType2(this.type);
                this.typeHash = this.type.hashCode();
                return;
            }
        } else if (genericSuperclass == TypeToken.class) {
            throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}; When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        // Also reached when the superclass is some other parameterized type, which happens for a
        // subclass of a subclass.
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    public TypeToken(Type type) {
        this.type = TypeResolver2.canonicalize((Type) Objects.requireNonNull(type));
        this.rawClass = (Class<? super T>) TypeResolver2.getRawType2(this.type);
        // The hash is worked out once, since the canonical type does not change after
        // construction.
        this.typeHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        // Only the type is compared, so tokens of different subclasses that capture equal types
        // are equal.
        if (!(obj instanceof TypeToken)) {
            return false;
        }
        if (TypeResolver2.typeEquals(this.type, ((TypeToken) obj).type)) {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.typeHash;
    }

    @Override
    public final String toString() {
        return TypeResolver2.typeToString(this.type);
    }
}
