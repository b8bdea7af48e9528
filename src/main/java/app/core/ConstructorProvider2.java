/*
 * Interface for a source of a reflective Constructor, whose lookup may fail with any of the four
 * declared reflection exceptions.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorProvider2 {
    Constructor<?> getConstructor() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException;
}
