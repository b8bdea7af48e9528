/*
 * Exposes the shared EmitFunction singleton under a generic suspend-function type.
 */
package app.core;

public final class FlowEmitter {
    public static final SuspendFunction3<SuspendAction2<Object>, Object, Continuation2<? super Unit>, Object> FLOW_EMITTER = EmitFunction.INSTANCE;
}
