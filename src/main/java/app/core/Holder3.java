/*
 * Builder bound to DefaultInstanceHolder2's instance that adds nothing of its own.
 */
package app.core;

public final class Holder3 extends BaseBuilder2 implements MessageMarker {
    public Holder3() {
        super(DefaultInstanceHolder2.INSTANCE);
    }
}
