/*
 * Receives each list of SKU strings from the purchase-state flow and keeps those found in
 * StringListConfig.items. If any remain, it calls the repository's queryPurchases and then emits
 * the kept list to the view model's skuNames flow. collectSkus is a suspend function in
 * state-machine form. EmitContinuation holds the label and the values that must survive a
 * suspension, and its invokeSuspend re-enters collectSkus to continue from that label. Label 0
 * filters, label 1 resumes after queryPurchases and label 2 resumes after emit.
 */
package app.core;

import com.ns.dd.app.billing.BillingRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PurchaseFilterCollector<T> implements SuspendAction2 {

  public final BillingViewModel viewModel;

  @Override
  public Object invoke(Object p1, Continuation2 fm) {
    var p = (List<String>) p1;
    return collectSkus(p, (Continuation2<? super Unit>)fm);
  }

  public PurchaseFilterCollector(BillingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public final Object collectSkus(List<String> fullSkus, Continuation2<? super Unit> fm) {
    PurchaseFilterCollector.EmitContinuation continuation;
    resolved: {
      if (fm instanceof PurchaseFilterCollector.EmitContinuation) {
        continuation = (PurchaseFilterCollector.EmitContinuation) fm;
        // The sign bit marks a continuation that its own invokeSuspend has just resumed.
        // Subtracting it restores the stored label so the object is reused. A continuation of this
        // type without the bit is treated as a new call and gets a fresh wrapper.
        if ((continuation.label & Integer.MIN_VALUE) != 0) {
          continuation.label -= Integer.MIN_VALUE;
          break resolved;
        }
      }

      continuation = new EmitContinuation(fm);
    }

    Object result = continuation.input;
    Object suspended = CoroutineState.COROUTINE_SUSPENDED;
    PurchaseFilterCollector owner;
    List skus;
    switch (continuation.label) {
      case 0: {
        DeviceInfoUtils.throwOnFailure(result);
        ArrayList filtered = new ArrayList<>();
        Iterator<String> iterator = fullSkus.iterator();

        // Keep only the SKUs this app knows about
        while (iterator.hasNext()) {
          String sku = iterator.next();
          if (StringListConfig.items.contains(sku)) {
            filtered.add(sku);
          }
        }

        // With no known SKU the call ends without querying or emitting. For example, ["a","b"]
        // where neither is listed returns Unit at once.
        if (filtered.isEmpty()) {
          return Unit.INSTANCE;
        }

        BillingRepository billingRepository = viewModel.billingRepository;
        // Saved before the call because a suspending queryPurchases returns before it resumes, and
        // case 1 reads these values back from the continuation.
        continuation.owner = this;
        continuation.filtered = filtered;
        continuation.label = 1;
        if (billingRepository.queryPurchases(continuation) == suspended) {
          return suspended;
        }

        owner = this;
        skus = filtered;
        break;
      }
      case 1:
        skus = (List) continuation.filtered;
        owner = (PurchaseFilterCollector) continuation.owner;
        DeviceInfoUtils.throwOnFailure(result);
        break;
      case 2:
        DeviceInfoUtils.throwOnFailure(result);
        return Unit.INSTANCE;
      default:
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    EventFlow<List<String>> skuFlow = owner.viewModel.skuNames;
    // Cleared so the continuation holds neither the list nor the collector while emit is pending,
    // since case 2 needs neither.
    continuation.owner = null;
    continuation.filtered = null;
    continuation.label = 2;
    return skuFlow.emit(skus, continuation) == suspended ? suspended : Unit.INSTANCE;
  }

  @DebugMetadata(c = "", f = "BillingViewModel.kt", l = {61, 62}, m = "emit")
  final class EmitContinuation extends ContinuationImpl {

    public Object owner;

    public Object filtered;

    public Object input;

    public int label;

    public EmitContinuation(Continuation2 fm) {
      super(fm);
    }

    @Override
    public final Object invokeSuspend(Object result) {
      this.input = result;
      // Sets the sign bit so collectSkus recognises this object as a resumption rather than a new
      // call.
      this.label |= Integer.MIN_VALUE;
      // The list argument is null because each resumed state reads what it needs from the
      // continuation, not from fullSkus.
      return PurchaseFilterCollector.this.collectSkus((List)null, this);
    }
  }
}
