/*
 * Launches one child coroutine per flow in the given scope, and each child records its flow's
 * latest value in a shared array. Once every flow has given a value, each new value snapshots the
 * array under its lock, and the transform is called outside the lock with the collector and that
 * snapshot. invoke returns Unit as soon as the children are launched, not when they finish.
 */
package app.core;

/**
 * The block that combines the latest values of several flows: each flow is collected in a child
 * coroutine of the scope, and once every flow has given a value, each new value hands the latest
 * of all of them to the transform with the collector.
 */
public final class CombineBlock implements BinaryFunction {
    /**
     * A private sentinel for a slot with no value yet, so a flow that emits null still counts as
     * having given a value.
     */
    private static final Object UNSET = new Object();

    public final Producer[] flows;
    public final ArrayFactory arrayFactory;
    public final TernaryFunction transform;
    public final SuspendAction2 collector;

    public CombineBlock(Producer[] flows, ArrayFactory arrayFactory, TernaryFunction transform, SuspendAction2 collector, Continuation2 completion) {
        this.flows = flows;
        this.arrayFactory = arrayFactory;
        this.transform = transform;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        final Object[] latest = new Object[flows.length];
        java.util.Arrays.fill(latest, UNSET);
        for (int i = 0; i < flows.length; i++) {
            final int index = i;
            DeviceInfoUtils.launch((CoroutineScope) scope, null, null, new BiInvoker<Object, Continuation2, Object>() {
                @Override
                public Object invoke(Object receiver, Continuation2 child) {
                    return flows[index].produce((value, emitContinuation) -> {
                        Object[] values;
                        // The lock keeps each write and snapshot consistent while children run at
                        // the same time.
                        synchronized (latest) {
                            latest[index] = value;
                            for (Object each : latest) {
                                // Until every flow has given a value, an emission is only
                                // recorded: with flows A and B, A's values are stored silently
                                // until B first emits.
                                if (each == UNSET) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // The factory may supply the target array; when it returns null, a
                            // plain clone of latest is used.
                            values = (Object[]) arrayFactory.invoke();
                            if (values == null) {
                                values = latest.clone();
                            } else {
                                System.arraycopy(latest, 0, values, 0, latest.length);
                            }
                        }
                        // Runs outside the lock, so a slow transform does not stop other flows
                        // from recording their values.
                        return transform.invoke(collector, values, emitContinuation);
                    }, child);
                }
            }, 3, null);
        }
        return Unit.INSTANCE;
    }
}
