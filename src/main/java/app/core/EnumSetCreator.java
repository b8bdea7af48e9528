/*
 * Creates an empty EnumSet for the class given as first type argument of the parameterized type
 * supplied at construction; a raw type, or a type argument that is not a plain Class such as a
 * wildcard, raises TypeCreationException naming the type.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class EnumSetCreator implements Provider6 {
    public final Type type;

    public EnumSetCreator(Type type2) {
        this.type = type2;
    }

    @Override // app.core.Provider6
    public Object get() {
        Type type2 = this.type;
        if (type2 instanceof ParameterizedType) {
            Type type3 = ((ParameterizedType) type2).getActualTypeArguments()[0];
            if (type3 instanceof Class) {
                return EnumSet.noneOf((Class) type3);
            }
            throw new TypeCreationException(StringUtil.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
        }
        throw new TypeCreationException(StringUtil.newBuilder("Invalid EnumSet type: ").append(this.type.toString()).toString());
    }
}
