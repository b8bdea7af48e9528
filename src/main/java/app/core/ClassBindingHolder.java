package app.core;

/**
 * Binding that passes an endpoint and a class on to BaseBinding.
 */
public final class ClassBindingHolder extends BaseBinding implements BindingTarget {
    public ClassBindingHolder(Endpoint endpoint, KeyTypeManager keyTypeManager, Class cls) {
        super(endpoint, cls);
    }
}
