/*
 * Collector that turns each upstream number into a boolean, true when its int value is above zero,
 * and forwards it downstream. MappedBooleanFlow installs it. The local EmitContinuation handles
 * suspension: its label records whether the downstream call was made, and its sign bit marks a
 * resume.
 */
package com.ns.dd.app.billing;

public final class FlowMapCollector<T> implements app.core.SuspendAction2 {
    public final app.core.SuspendAction2 downstream;

    public FlowMapCollector(app.core.SuspendAction2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object value, app.core.Continuation2 set) {
        @app.core.DebugMetadata(c = "com.ns.dd.app.billing.BillingRepository$addSkuFlows$$inlined$map$1$2", f = "BillingRepository.kt", l = 224, m = "emit")
        final class EmitContinuation extends app.core.ContinuationImpl {
            public int label;
            public java.lang.Object result;

            public EmitContinuation(app.core.Continuation2 immutableList) {
                super(immutableList);
            }

            @Override
            public final java.lang.Object invokeSuspend(java.lang.Object obj) {
                this.result = obj;
                // Setting the sign bit tells invoke that this continuation is resuming rather than
                // arriving as a caller's continuation.
                this.label |= Integer.MIN_VALUE;
                // The value can be null on resume because label 1 skips the mapping.
                return FlowMapCollector.this.invoke(null, this);
            }
        }

        // Reuse the continuation when resuming, otherwise start a fresh one.
        EmitContinuation mapContinuation;
        if (EmitContinuation.class.isInstance(set)) {
            mapContinuation = (EmitContinuation) set;
            // The bit is cleared before use, so the stored label is back to 0 or 1.
            if ((mapContinuation.label & Integer.MIN_VALUE) != 0) {
                mapContinuation.label -= Integer.MIN_VALUE;
            } else {
                mapContinuation = new EmitContinuation(set);
            }
        } else {
            mapContinuation = new EmitContinuation(set);
        }

        java.lang.Object res = mapContinuation.result;
        java.lang.Object obj = app.core.CoroutineState.COROUTINE_SUSPENDED;
        int i = mapContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw new java.lang.IllegalStateException(app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            app.core.DeviceInfoUtils.throwOnFailure(res);
        } else {
            app.core.DeviceInfoUtils.throwOnFailure(res);
            app.core.SuspendAction2 collector = downstream;
            // Example: 3 maps to true, while 0 and -2 map to false. A value that is not a Number
            // fails the cast.
            java.lang.Boolean mappedValue = ((java.lang.Number) value).intValue() > 0;
            mapContinuation.label = 1;
            if (collector.invoke(mappedValue, mapContinuation) == obj) {
                return obj;
            }
        }
        return app.core.UnitResult.INSTANCE;
    }
}
