/*
 * Pairs a value with whether a BillingRepository.SkuState is SUBSCRIPTION and returns both in an
 * nl8. else_ builds the pair from its arguments, while while_ builds it from L$0 and L$1 after
 * passing result to my7.h0.
 */
package app.core;

import com.ns.dd.app.billing.BillingRepository;

import app.core.fm8;
import app.core.h50;
import app.core.my7;
import app.core.nl8;
import app.core.DebugMetadata;
import app.core.sn8;
import app.core.tl8;
import app.core.um8;

@DebugMetadata(c = "com.ns.dd.app.billing.BillingRepository$getSkuDetailList$2$1", f = "BillingRepository.kt", l = {}, m = "invokeSuspend")
public final class SkuDetailContinuation extends um8 implements sn8 {
    /* synthetic */ public Object L$0;
    /* synthetic */ public Object L$1;

    public SkuDetailContinuation(Continuation2<? super SkuDetailContinuation> continuation) {
        // The continuation argument is not kept, and super receives 3 and null.
        super(3, null);
    }

    @Override
    public Object else_(Object p0, Object p1, Object completion) {
        Object it = p0;
        BillingRepository.SkuState skuResult = (BillingRepository.SkuState) p1;
        ((Continuation2) completion).getContext();
        my7.h0(tl8.do__2);
        // Any state other than SUBSCRIPTION, including null, yields false.
        return new nl8<>(it, skuResult == BillingRepository.SkuState.SUBSCRIPTION);
    }

    @Override
    public final Object while_(Object result) {
        my7.h0(result);
        Object it = this.L$0;
        // Enum constants are compared by reference, so a null L$1 gives false instead of throwing.
        Boolean isSubscription = (BillingRepository.SkuState) this.L$1 == BillingRepository.SkuState.SUBSCRIPTION;
        return new nl8<>(it, isSubscription);
    }
}
