/*
 * Checks that an object can be used as a function of the requested arity before callers cast it.
 * Null always passes, and a non-null object that is not a ResultCallback9 is always rejected. For
 * a ResultCallback9, the arity is taken from getArity if it is an ArityFunction. Otherwise it
 * comes from the first matching interface in the chain, from Deferred as 0 up to Function22 as 22,
 * or is -1 if none matches. For example, a BiInvoker checked against arity 3 yields 2, so the
 * check throws.
 */
package app.core;

public class FunctionCasts {
    public static Object castToFunction(Object obj, int arity) {
        if (obj != null && (!(obj instanceof ResultCallback9) || ((obj instanceof ArityFunction ? ((ArityFunction) obj).getArity() : obj instanceof Deferred ? 0 : obj instanceof Function1 ? 1 : obj instanceof BiInvoker ? 2 : obj instanceof SuspendFunction3 ? 3 : obj instanceof FourArgFunction ? 4 : obj instanceof FiveArgFunction ? 5 : obj instanceof SixArgFunction ? 6 : obj instanceof SevenArgFunction ? 7 : obj instanceof FunctionN ? 8 : obj instanceof NineArgFunction ? 9 : obj instanceof TenArgFunction ? 10 : obj instanceof Function11 ? 11 : obj instanceof Function12 ? 12 : obj instanceof Function13 ? 13 : obj instanceof Function14 ? 14 : obj instanceof Function15 ? 15 : obj instanceof Function16 ? 16 : obj instanceof Function17 ? 17 : obj instanceof Function18 ? 18 : obj instanceof Function19 ? 19 : obj instanceof Function20 ? 20 : obj instanceof Function21 ? 21 : obj instanceof Function22 ? 22 : -1) != arity))) {
            // The target type name is built from the fixed prefix and the requested arity, and the
            // thrown message puts the object's class name before it.
            String functionName = StringUtil.formatTypeName("kotlin.jvm.functions.Function", arity);
            ClassCastException exception;
            exception = new ClassCastException(StringUtil.concat(obj.getClass().getName(), " cannot be cast to ", functionName));
            // The stack trace is trimmed relative to this class before the exception is thrown.
            Preconditions3.trimStackTrace(exception, FunctionCasts.class.getName());
            throw exception;
        }
        return obj;
    }

}
