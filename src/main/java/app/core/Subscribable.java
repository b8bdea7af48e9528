/*
 * A self-typed interface whose subscribe call returns the implementing type, so calls can chain.
 */
package app.core;

public interface Subscribable<T extends Subscribable<T>> {
    <U> T subscribe(Class<U> clazz, TypeAdapter<? super U> dispatcher);
}
