/*
 * A shared consumer that discards every value it is given; INSTANCE and instance refer to the same
 * object.
 */
package app.core;

public final class EmptyConsumer2 implements ValueConsumer {
    public static final EmptyConsumer2 INSTANCE = new EmptyConsumer2();
    public static final EmptyConsumer2 instance = INSTANCE;

    @Override
    public final void accept(Object obj) {
        // The value is deliberately ignored.
    }
}
