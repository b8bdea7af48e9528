/*
 * Turns a T value, its declared Type and a container into a Node.
 */
package app.core;

import java.lang.reflect.Type;

public interface Converter2<T> {
    Node convert(T obj, Type type, AdMarker2 adContainer);
}
