/*
 * Sends each list that the upstream producer emits through SkuFilterCollector to the caller's
 * collector. It returns the suspend marker if the upstream suspends, and Unit otherwise.
 */
package app.core;

import java.util.List;

public final class SkuDetailFlow implements Producer<List<? extends ProductItem>> {

	public final Producer  upstream;

	public SkuDetailFlow(Producer coroutine1) {
		this.upstream = coroutine1;
	}

	@Override
	public Object produce(SuspendAction2 SuspendAction2, Continuation2 continuation2) {
		Object objX = this.upstream.produce(new SkuFilterCollector(SuspendAction2), continuation2);
		if (objX == CoroutineState.COROUTINE_SUSPENDED) {
			return objX;
		}
		return Unit.INSTANCE;
	}
}
