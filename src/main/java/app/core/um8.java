/*
 * invokeSuspend hands the resumed result to the abstract while_. const_ throws unless a subclass
 * overrides it, so making a fresh copy for a new call needs that override.
 */
package app.core;

/** A suspending lambda whose body is while_() and whose copy for a new call is const_(). */
public abstract class um8 extends SuspendLambda implements fm8<Object> {

    public um8(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    public abstract Object while_(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return while_(result);
    }

    public fm8<tl8> const_(Object value, fm8<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
