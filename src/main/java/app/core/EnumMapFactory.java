/*
 * Creates an empty EnumMap for a generic map type by taking its key class from the first type
 * argument; for EnumMap<Color, String> it returns new EnumMap(Color.class).
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;

public class EnumMapFactory implements InstanceFactory {
    public final Type type;

    public EnumMapFactory(Type type) {
        this.type = type;
    }

    @Override
    public Object get() {
        Type type = this.type;
        // A raw EnumMap, or a key given as a wildcard or type variable, yields no Class, so one of
        // the two checks throws TypeConstructionException.
        if (!(type instanceof ParameterizedType)) {
            throw new TypeConstructionException("Invalid EnumMap type: " + this.type.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(type2 instanceof Class)) {
            throw new TypeConstructionException("Invalid EnumMap type: " + this.type.toString());
        }
        return new EnumMap((Class) type2);
    }
}
