/** Stand-in for a Mobile Ads SDK internal: a required load step: passes the loaded value on, failing when there is none. */
package app.core;

public class RequiredFunction implements ThrowingFunction {
    public final CallbackFuture source;

    public RequiredFunction(CallbackFuture source) {
        this.source = source;
    }

    @Override
    public CallbackFuture apply(Object value) {
        SettableFutureWrapper future = new SettableFutureWrapper();
        if (value == null) {
            future.setException(new IllegalStateException("Required value is missing"));
        } else {
            future.setValue(value);
        }
        return future;
    }
}
