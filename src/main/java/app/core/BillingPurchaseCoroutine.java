/*
 * Coroutine body, in suspend-lambda state-machine form, that subscribes the view model's purchase
 * filter to the billing repository's purchase-state flow. The label field records where to resume:
 * 0 on the first run and 1 after collect has suspended. create and invoke each build a fresh
 * instance bound to the same view model, and invoke runs it at once. Once collection has started,
 * both an exception and a normal return end at the log calls, and the method then returns Unit.
 */
package app.core;

// Collects the repository's purchase updates; any failure is logged
@DebugMetadata(c = "", f = "BillingViewModel.kt", l = {57}, m = "invokeSuspend")
public final class BillingPurchaseCoroutine extends SuspendLambda implements BiInvoker {
  public int label;
  public final BillingViewModel viewModel;

  public BillingPurchaseCoroutine(BillingViewModel viewModel, Continuation2<? super BillingPurchaseCoroutine> fm) {
    super(2, (Continuation2) fm);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation2<Unit> create(Object value, Continuation2<?> fm) {
    return (Continuation2<Unit>) (Continuation2) (new BillingPurchaseCoroutine(viewModel, (Continuation2) fm));
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return new BillingPurchaseCoroutine(viewModel, (Continuation2) completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
    int state = this.label;
    failed: {
      if (state != 0) {
        if (state != 1) {
          // Any label other than 0 or 1 means the object was resumed in a state it never sets.
          throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
          DeviceInfoUtils.throwOnFailure(result);
        } catch (Throwable e) {
          break failed;
        }
      } else {
        DeviceInfoUtils.throwOnFailure(result);
        try {
          PurchaseStateFlow purchaseStateFlow = this.viewModel.billingRepository.purchaseStates;
          PurchaseFilterCollector collector = new PurchaseFilterCollector<>(this.viewModel);
          // Stored before collect so that, if collect suspends and later resumes this object,
          // invokeSuspend takes the state-1 branch instead of starting a second collection.
          this.label = 1;
          if (purchaseStateFlow.collect(collector, this) == suspended) {
            return suspended;
          }
        } catch (Throwable e) {
          break failed;
        }
      }
      // The collection never completes normally
      try {
        // Reached when collect returns without suspending, or when state 1 resumes normally. The
        // exception is caught at once, so control always arrives at the logging below.
        throw new InternalException();
      } catch (Throwable e) {
        // falls through to the logging below
      }
    }
    Preconditions3.log(BillingViewModel.getEmptyKey(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    boolean enabled = Flags2.enabled;
    Preconditions3.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
    boolean enabledAgain = Flags2.enabled;
    return Unit.INSTANCE;
  }
}
