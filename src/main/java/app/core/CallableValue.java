/*
 * A string source whose value comes from running a callable on each read. Any checked exception
 * from the callable comes out wrapped in a RuntimeException.
 */
package app.core;

import java.util.concurrent.Callable;

public final class CallableValue extends StringSource {
    public final Callable<String> callable;

    public CallableValue(Callable callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String getValue() {
        try {
            return this.callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
