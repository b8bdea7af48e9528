package app.core;

/**
 * Stand-in for the Play services object wrapper in the form the ad code hands over as a
 * WrappedObject: it carries the object across the (here local) binder boundary and back.
 */
public final class ObjectHolder<T> extends ObjectWrapper.Stub implements WrappedObject {
    public final T value;

    public ObjectHolder(T value) {
        this.value = value;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper instanceof ObjectHolder ? ((ObjectHolder<?>) wrapper).value : ObjectWrapper2.unwrap(wrapper);
    }
}
