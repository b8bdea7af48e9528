/*
 * Implementers write only class_; the default BiInvoker invoke forwards both arguments to it and
 * returns its result.
 */
package app.core;

/**
 * A function of two arguments whose body is class_(first, second) (Kotlin Function2-like); it is
 * a BiInvoker, so coroutine launchers can run it.
 */
public interface rn8 extends BiInvoker<Object, Object, Object> {
    Object class_(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return class_(first, second);
    }
}
