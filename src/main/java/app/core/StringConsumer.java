/*
 * Calls onError with a fixed message on each value received, which must be a ProgressCallback.
 */
package app.core;

public final class StringConsumer implements ThrowingConsumer {
    public final String message;

    @Override
    public final void accept(Object value) {
        String message = this.message;
        ((ProgressCallback) value).onError(message);
    }

    public StringConsumer(String message) {
        this.message = message;
    }
}
