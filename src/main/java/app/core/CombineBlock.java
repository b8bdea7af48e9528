package app.core;

/**
 * The block that combines the latest values of several flows. Nothing in the app combines flows,
 * so running it is not supported.
 */
public final class CombineBlock implements BinaryFunction {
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
        throw new UnsupportedOperationException("combining flows is not supported");
    }
}
