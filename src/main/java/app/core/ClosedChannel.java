/*
 * Marks a channel that has been closed and keeps the Throwable it was closed with, which may be
 * null.
 */
package app.core;

/**
 * Represents a closed channel.
 */
public final class ClosedChannel<E> extends BaseNode implements Transformer4<E> {
    public final Throwable cause;

    public ClosedChannel(Throwable cause) {
        this.cause = cause;
    }

    /**
     * getInput and getValue both return this marker itself, and transform and prepare both answer
     * ValueNode.RESUME_TOKEN.
     */
    @Override
    public Object getInput() {
        return this;
    }

    @Override
    public Object getValue() {
        return this;
    }

    @Override
    public String toString() {
        // Prints an identity hex and the cause, for example "Closed@<hex>[null]" when there is no
        // cause.
        return "Closed@" + DebugStrings.identityHex(this) + '[' + cause + ']';
    }

    /**
     * accept and complete do nothing once the channel is closed.
     */
    @Override
    public void accept(E o) {
    }

    @Override
    public Bracketed transform(E o, ListEntry.Operation seq) {
        return ValueNode.RESUME_TOKEN;
    }

    @Override
    public Bracketed prepare(ListEntry.Node seq) {
        return ValueNode.RESUME_TOKEN;
    }

    @Override
    public void complete() {
    }
}
