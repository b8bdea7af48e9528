/*
 * Needs an anonymous subclass such as new JsonType<List<Item>>(){}; a plain instance fails the
 * ParameterizedType cast.
 */
package core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Captures the type argument of a direct subclass, e.g. List<Item>, for JSON parsing. */
public class JsonType<T> {
    public final Type type;

    public JsonType() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
