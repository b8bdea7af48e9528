/*
 * Maps a reflected Type to a value of T.
 */
package app.core;

import java.lang.reflect.Type;

public interface TypeConverter<T> {
    public T convert(Type value);
}
