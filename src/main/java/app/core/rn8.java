package app.core;

/** A function of two arguments whose body is class_(first, second) (Kotlin Function2-like). */
public interface rn8 {
    Object class_(Object first, Object second);
}
