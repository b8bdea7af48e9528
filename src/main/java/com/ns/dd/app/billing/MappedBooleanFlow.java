/*
 * Producer that collects the upstream through a FlowMapCollector, so downstream receives a boolean
 * for each upstream number, with positive meaning true.
 */
package com.ns.dd.app.billing;

public final class MappedBooleanFlow implements app.core.Producer<java.lang.Boolean> {
    public final app.core.Producer upstream;

    public MappedBooleanFlow(app.core.Producer upstream) {
        this.upstream = upstream;
    }

    @Override
    public java.lang.Object produce(app.core.SuspendAction2 collector, app.core.Continuation2 completion) {
        java.lang.Object result = upstream.produce(new FlowMapCollector<>(collector), completion);
        java.lang.Object suspendRet = app.core.CoroutineState.COROUTINE_SUSPENDED;

        // Passes the suspended marker on; any other result becomes unit.
        if (result == suspendRet) {
            return result;
        }
        return app.core.UnitResult.INSTANCE;
    }
}
