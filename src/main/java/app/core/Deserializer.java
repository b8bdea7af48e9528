/*
 * Converts a parsed JSON node into an object of the requested type, with the tag as context.
 */
package app.core;

import java.lang.reflect.Type;

/** Turns a JSON tree node into a value of the given type (a Gson JsonDeserializer). */
public interface Deserializer<T> {
    T deserialize(Node json, Type typeOfT, AdTag context);
}
