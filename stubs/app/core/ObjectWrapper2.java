package app.core;

/**
 * Stand-in for the Play services object wrapper: hands an object across the (here local) binder
 * boundary and back.
 */
public final class ObjectWrapper2<T> extends ObjectWrapper.Stub implements ObjectHandle, TaskResult {
    public final T wrapped;

    public ObjectWrapper2(T wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        // A wrapper of any other class gives null here, while Play services' ObjectWrapper.unwrap
        // reads the object from the binder's single field instead.
        return wrapper instanceof ObjectWrapper2 ? ((ObjectWrapper2<?>) wrapper).wrapped : null;
    }
}
