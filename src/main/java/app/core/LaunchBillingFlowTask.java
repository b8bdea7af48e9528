/*
 * Runs, as a one-shot coroutine body, the step that opens the purchase screen. The task is made
 * with the repository, a prepared params builder and the activity. When it is invoked, it builds
 * the params and hands them, with the activity, to the repository's billing client. It never
 * suspends, so all the work happens in the first invokeSuspend call.
 */
package app.core;

import android.app.Activity;

import com.ns.dd.app.billing.BillingRepository;

/**
 * Starts the Play billing flow for the chosen subscription on the repository's billing client.
 */
public final class LaunchBillingFlowTask extends SuspendLambda implements BiInvoker {
    /**
     * The run state: 0 until invokeSuspend first runs, then 1, which makes any later call throw.
     */
    public int label;
    public final BillingRepository repository;
    public final String[] upgradeSkus;
    public final BillingFlowParams.Builder flowBuilder;
    public final ProductDetails productDetails;
    public final Activity activity;

    public LaunchBillingFlowTask(BillingRepository repository, String[] upgradeSkus, BillingFlowParams.Builder flowBuilder,
            ProductDetails productDetails, Activity activity, Continuation2<?> completion) {
        super(2, (Continuation2) completion);
        this.repository = repository;
        this.upgradeSkus = upgradeSkus;
        this.flowBuilder = flowBuilder;
        this.productDetails = productDetails;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call makes a new task holding the same inputs and runs it at once with Unit, so
        // this instance's label is never changed by invoke.
        return new LaunchBillingFlowTask(this.repository, this.upgradeSkus, this.flowBuilder, this.productDetails, this.activity,
                (Continuation2) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
        // The value argument is ignored; only the completion differs from this task's inputs.
        return (Continuation2<Unit>) (Continuation2) new LaunchBillingFlowTask(this.repository, this.upgradeSkus, this.flowBuilder,
                this.productDetails, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A task runs its body once; a second resume of the same instance fails here.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.label = 1;
        CoroutineLauncher.throwOnFailure(result);
        // The params are built at this moment from the shared builder, so anything set on the
        // builder before the task runs is included.
        this.repository.billingClient.launchBillingFlow(this.activity, this.flowBuilder.build());
        return Unit.INSTANCE;
    }
}
