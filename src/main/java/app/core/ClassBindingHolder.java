/*
 * Binding target that forwards only its endpoint and class to the base binding.
 */
package app.core;

public final class ClassBindingHolder extends BaseBinding implements BindingTarget {
    public ClassBindingHolder(Endpoint endpoint, KeyManager2 keyTypeManager, Class cls) {
        super(endpoint, cls);
    }
}
