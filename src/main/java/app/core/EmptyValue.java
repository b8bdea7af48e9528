/*
 * A shared function singleton, built with arity 0, whose if__2 always returns null.
 */
package app.core;

import app.core.cn8;

public final class EmptyValue extends ArityFunction implements cn8 {
    public static final EmptyValue INSTANCE = new EmptyValue();

    @Override
    public Object if__2() {
        return null;
    }

    public EmptyValue() {
        super(0);
    }
}
