/*
 * Combines the given producers and emits, through AnyMatchContinuation, whether any of their
 * latest sku states is OWNED. FlowArrayFactory supplies a fresh array, sized to the number of
 * sources, for each combination. A suspended result from combineInternal is passed on; anything
 * else becomes the unit result.
 */
package com.ns.dd.app.billing;

public final class CombinedBooleanFlow implements app.core.Producer<java.lang.Boolean> {
    public final app.core.Producer[] flows;

    public CombinedBooleanFlow(app.core.Producer[] flows) {
        this.flows = flows;
    }

    @Override
    public java.lang.Object produce(app.core.SuspendAction2 collector, app.core.Continuation2 completion) {
        app.core.Producer[] sources = flows;
        FlowArrayFactory factory = new FlowArrayFactory(sources);
        // Built with a null completion; its invoke creates the continuation that actually runs for
        // each emission.
        AnyMatchContinuation handler = new AnyMatchContinuation(null);

        java.lang.Object result = app.core.HttpUtilsKt.combineInternal(collector, sources, factory::getResult, handler::invoke, completion);
        java.lang.Object suspendRet = app.core.CoroutineState.COROUTINE_SUSPENDED;

        if (result == suspendRet) {
            return result;
        } else {
            return app.core.UnitResult.INSTANCE;
        }
    }
}
