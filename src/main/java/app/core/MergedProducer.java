/*
 * Runs every flow in its own child coroutine, all feeding one collector, inside a scope tied to
 * the caller's continuation.
 */
package app.core;

/**
 * Merges several flows into one: each flow is collected in a child coroutine of a scope of its
 * own, all into the same collector, and the merge completes when every flow has completed.
 */
public final class MergedProducer implements Producer {
    public final Producer[] flows;

    public MergedProducer(Producer[] flows) {
        this.flows = flows;
    }

    @Override
    public Object produce(final SuspendAction2 collector, Continuation2 continuation) {
        ScopedCoroutine scope = new ScopedCoroutine<>(continuation.getContext(), continuation);
        Object result = HttpUtilsKt.runCoroutine(scope, scope, new BinaryFunction<CoroutineScope, Continuation2, Object>() {
            @Override
            public Object invoke(CoroutineScope childScope, Continuation2 completion) {
                for (final Producer flow : flows) {
                    // The collector is shared, so it may be called from several of these children.
                    DeviceInfoUtils.launch(childScope, null, null, new BiInvoker<Object, Continuation2, Object>() {
                        @Override
                        public Object invoke(Object receiver, Continuation2 child) {
                            return flow.produce(collector, child);
                        }
                    }, 3, null);
                }
                return Unit.INSTANCE;
            }
        });
        // If the scope suspended, its marker is handed back so the caller suspends too; any other
        // result is reported as Unit.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
