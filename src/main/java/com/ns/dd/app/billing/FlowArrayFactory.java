/*
 * Supplies a new, empty SkuState array with one slot per source producer. CombinedBooleanFlow uses
 * it to combine those producers.
 */
package com.ns.dd.app.billing;

public final class FlowArrayFactory extends app.core.ArityFunction<com.ns.dd.app.billing.BillingRepository.SkuState[]>
        implements app.core.Deferred<com.ns.dd.app.billing.BillingRepository.SkuState[]> {
    public final app.core.Producer[] flows;

    public FlowArrayFactory(app.core.Producer[] flows) {
        super(0);
        this.flows = flows;
    }

    @Override
    public com.ns.dd.app.billing.BillingRepository.SkuState[] getResult() {
        return new com.ns.dd.app.billing.BillingRepository.SkuState[flows.length];
    }
}
