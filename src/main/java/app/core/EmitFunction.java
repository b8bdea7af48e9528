/*
 * Singleton three-argument function that forwards to SuspendAction2.invoke. The first argument is
 * the target, the second is the value to emit, and the third is the continuation.
 */
package app.core;

public final class EmitFunction extends ConfigFlag implements SuspendFunction3 {
    public static final EmitFunction INSTANCE = new EmitFunction();

    public EmitFunction() {
        super(3, SuspendAction2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        SuspendAction2 suspendAction2 = (SuspendAction2) obj;
        Continuation2 continuation = (Continuation2) obj3;
        return suspendAction2.invoke(obj2, continuation);
    }
}
