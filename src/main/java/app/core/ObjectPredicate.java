/*
 * Adds one boolean test to Job; its argument is typed Object, not T.
 */
package app.core;

/**
 * 单参布尔谓词接口。
 */
public interface ObjectPredicate<T> extends Job {
    boolean test(Object value);
}
