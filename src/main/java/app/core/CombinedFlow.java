/*
 * Producer that combines two other producers. When collected, it runs both through combineInternal
 * with the given three-argument transform and passes the results to the collector.
 */
package app.core;

public final class CombinedFlow implements Producer {
    public final Producer first;
    public final Producer second;
    public final SuspendFunction3 transform;

    public CombinedFlow(Producer first, Producer second, SuspendFunction3 transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object produce(SuspendAction2 collector, Continuation2 continuation) {
        Producer[] producerArr = new Producer[]{this.first, this.second};
        Object selectUnbiased = HttpUtilsKt.combineInternal(collector, producerArr, (ArrayFactory) EmptyValue.INSTANCE, new SelectBuilder(this.transform, null), continuation);
        // The suspension marker is returned unchanged so the caller suspends. Any other result
        // means combining has finished, and Unit is returned instead.
        return selectUnbiased == CoroutineState.COROUTINE_SUSPENDED ? selectUnbiased : Unit.INSTANCE;
    }
}
