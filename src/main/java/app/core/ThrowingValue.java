/*
 * Provider whose get never returns a value: each call throws an e38 carrying message.
 */
package app.core;

import app.core.e38;

public class ThrowingValue implements Provider6 {
    public final String message;

    @Override
    public Object get() {
        throw new e38(this.message);
    }

    public ThrowingValue(String message) {
        this.message = message;
    }
}
