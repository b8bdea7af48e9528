/*
 * InitException subclass that only passes a cause to its superclass constructor.
 */
package app.core;

public final class WrappedException4 extends InitException {
    public WrappedException4(Throwable cause) {
        super(cause);
    }
}
