/*
 * Implementers write only else_; the default invoke hands all three arguments to it and returns
 * its result.
 */
package app.core;

/** A function of three arguments whose body is else_(). */
public interface sn8 extends SuspendFunction3<Object, Object, Object, Object> {
    Object else_(Object p0, Object p1, Object p2);

    @Override
    default Object invoke(Object p0, Object p1, Object p2) {
        return else_(p0, p1, p2);
    }
}
