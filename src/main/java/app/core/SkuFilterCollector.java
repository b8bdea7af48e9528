/*
 * Works as a resumable collector step. Each list of ResultPair values it receives is filtered to
 * the pairs whose first element is not null, mapped to ProductItem objects, and passed to the
 * downstream collector. invoke and EmitContinuation form a two-state machine: label 0 does the
 * work and sets label 1 before calling downstream, and a resumed call with label 1 only rethrows
 * any stored failure and returns Unit.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SkuFilterCollector<T> implements SuspendAction2 {

	public final SuspendAction2 downstream;

	public SkuFilterCollector(SuspendAction2 SuspendAction2) {
		this.downstream = SuspendAction2;
	}

	@Override
	public final Object invoke(Object obj, Continuation2 continuation2) {
		EmitContinuation anonymousClass1;
		// A continuation of this type whose label has the sign bit set is a resumption, so the bit
		// is cleared and the same object is reused. Any other continuation, including a fresh
		// call, gets a new EmitContinuation that wraps the caller's.
		if (!(continuation2 instanceof SkuFilterCollector.EmitContinuation)) {
			anonymousClass1 = new EmitContinuation(continuation2);
		} else {
			anonymousClass1 = (EmitContinuation)(Object)continuation2;
			int i2 = anonymousClass1.label;
			int i3 = Integer.MIN_VALUE;
			if ((i2 & i3) != 0) {
				anonymousClass1.label = (i2 - i3);
			} else {
				anonymousClass1 = new EmitContinuation(continuation2);
			}
		}
		Object obj6;
		Object obj9 = anonymousClass1.result;
		obj6 = CoroutineState.COROUTINE_SUSPENDED;
		int d1Var = anonymousClass1.label;
		if (d1Var != 0) {
			if (d1Var != 1) {
				// Only labels 0 and 1 are valid states.
				throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			DeviceInfoUtils.throwOnFailure(obj9);
		} else {
			DeviceInfoUtils.throwOnFailure(obj9);
			SuspendAction2 eVar3 = this.downstream;
			Iterable iterable = (List) obj;
			Collection<Object> destination = new ArrayList<Object>();
			Iterator it = iterable.iterator();
			while (it.hasNext()) {
				Object element = it.next();
				// Pairs with no first element are dropped. For example, three pairs where one has
				// no details give two ProductItem objects.
				if (((ResultPair) element).first != null) {
					destination.add(element);
				}
			}
			Iterable iterable2 = (Iterable) destination;
			Collection<Object> arrayList = new ArrayList<Object>(DeviceInfoUtils.collectionSizeOrDefault(iterable2, 10));
			Iterator it2 = iterable2.iterator();
			while (it2.hasNext()) {
				ResultPair nl = (ResultPair) it2.next();
				Object obj2 = nl.first;
				Preconditions3.checkNotNull(obj2);
				ProductDetails skuDetails = (ProductDetails) obj2;
				// The second element must be a non-null Boolean, or unboxing throws.
				boolean booleanValue = ((Boolean) nl.second).booleanValue();
				arrayList.add(new ProductItem(skuDetails, booleanValue));
			}
			Collection<Object> destination2 = arrayList;
			// The label is set before the downstream call so that, if that call suspends, resuming
			// takes the label 1 branch instead of building the list again.
			anonymousClass1.label = 1;
			if (eVar3.invoke(destination2, anonymousClass1) == obj6) {
				return obj6;
			}
		}
		return Unit.INSTANCE;
	}

	@DebugMetadata(c = "com.ns.dd.app.billing.BillingViewModel$getSkuDetailList$$inlined$map$1$2", f = "BillingViewModel.kt", l = {224}, m = "emit")
	final class EmitContinuation extends ContinuationImpl {
		int label;
		Object result;

		public EmitContinuation(Continuation2 continuation2) {
			super(continuation2);
		}

		@Override 
		public final Object invokeSuspend(Object obj) {
			this.result = obj;
			// Setting the sign bit marks the next call as a resumption. obj is stored as the
			// result, and the element argument is null because the label 1 branch does not read
			// it.
			this.label |= Integer.MIN_VALUE;
			return SkuFilterCollector.this.invoke(null, this);
		}
	}

}
