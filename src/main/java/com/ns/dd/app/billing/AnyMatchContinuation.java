/*
 * Reduces an array of sku states to one boolean that is true when any entry is OWNED, and passes
 * it to the collector. CombinedBooleanFlow uses it as its combine step. Label 1 records that the
 * collector call has been made.
 */
package com.ns.dd.app.billing;

@app.core.DebugMetadata(c = "com.ns.dd.app.billing.BillingRepository$isVipPurchased$$inlined$combine$1$3", f = "BillingRepository.kt", l = 333, m = "invokeSuspend")
public final class AnyMatchContinuation extends app.core.SuspendLambda implements app.core.SuspendFunction3 {
    public int label;
    public java.lang.Object collector;
    public java.lang.Object values;

    public AnyMatchContinuation(app.core.Continuation2 completion) {
        super(3, completion);
    }

    @Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        // A new instance per call keeps each emission's collector and states apart.
        AnyMatchContinuation continuation = new AnyMatchContinuation((app.core.Continuation2) p3);
        continuation.collector = p1;
        continuation.values = p2;
        return continuation.invokeSuspend(app.core.UnitResult.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        boolean anyOwned;
        java.lang.Object coroutineState = app.core.CoroutineState.COROUTINE_SUSPENDED;
        int i = this.label;

        // Resumed after the collector suspended; the only remaining work is to rethrow a failure.
        if (i != 0) {
            if (i != 1) {
                throw new java.lang.IllegalStateException(app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            app.core.DeviceInfoUtils.throwOnFailure(result);
        } else {
            app.core.DeviceInfoUtils.throwOnFailure(result);
            app.core.SuspendAction2 collector = (app.core.SuspendAction2) this.collector;
            com.ns.dd.app.billing.BillingRepository.SkuState[] states = (com.ns.dd.app.billing.BillingRepository.SkuState[]) (java.lang.Object[]) this.values;

            anyOwned = true;
            // Stops at the first OWNED state and emits true. For example, [not owned, OWNED] emits
            // true on the second check. An empty or fully unowned array emits false.
            for (com.ns.dd.app.billing.BillingRepository.SkuState state : states) {
                int ownedValue = (state == com.ns.dd.app.billing.BillingRepository.SkuState.OWNED) ? 1 : 0;
                if (ownedValue != 0) {
                    this.label = 1;
                    if (collector.invoke(Boolean.valueOf(anyOwned), this) == coroutineState) {
                        return coroutineState;
                    }
                    return app.core.UnitResult.INSTANCE;
                }
            }
            anyOwned = false;
            this.label = 1;
            if (collector.invoke(Boolean.valueOf(anyOwned), this) == coroutineState) {
                return coroutineState;
            }
            return app.core.UnitResult.INSTANCE;
        }
        return app.core.UnitResult.INSTANCE;
    }
}
