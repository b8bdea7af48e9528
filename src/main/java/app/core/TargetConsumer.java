/*
 * Consumer that calls onFinish with its stored ListMessage on each ViewCallbacks passed to accept;
 * any other object type fails the cast.
 */
package app.core;

public final class TargetConsumer implements ThrowingConsumer {
    public final ListMessage target;

    public TargetConsumer(ListMessage target) {
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        ListMessage target = this.target;
        ((ViewCallbacks) obj).onFinish(target);
    }
}
