/*
 * Suspendable job that takes the product IDs of a purchase and emits them into the repository's
 * source flow, finishing with Unit. invokeSuspend is a resumable state machine keyed on label: the
 * first pass does the work and may suspend inside emit, and a resumed pass only rethrows any
 * failure carried by its argument.
 */
package app.core;

import com.ns.dd.app.billing.BillingRepository;

import java.util.ArrayList;

@DebugMetadata(c = "", f = "BillingRepository.kt", l = {819}, m = "invokeSuspend")
public final class BillingCoroutine extends SuspendLambda implements BiInvoker {
    public int label;
    public final BillingRepository repository;
    public final Purchase productSource;

    public BillingCoroutine(BillingRepository repository, Purchase productSource, Continuation2<? super BillingCoroutine> continuation2) {
        super(2, (Continuation2) continuation2);
        this.repository = repository;
        this.productSource = productSource;
    }

    @Override
    public Object invoke(Object object1, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object1;
        Continuation2 continuation2 = (Continuation2) object2;
        // Each invocation runs a fresh copy bound to the given continuation, so label starts at 0.
        return new BillingCoroutine(this.repository, this.productSource, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object object, Continuation2<?> continuation2) {
        return ((Continuation2) ((Continuation2) new BillingCoroutine(this.repository, this.productSource, (Continuation2) continuation2)));
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                CoroutineLauncher.throwOnFailure(obj);
                EventFlow source = this.repository.source;
                ArrayList<String> productIds = this.productSource.getProductIds();
                Checks.validate(productIds, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // label is advanced before emit so that a resume after suspension enters case 1
                // instead of emitting again.
                this.label = 1;
                if (source.emit(productIds, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                CoroutineLauncher.throwOnFailure(obj);
                break;
            // Any other label means the machine was resumed in an invalid state.
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
