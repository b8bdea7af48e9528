/*
 * Adapts a function taking a Throwable into a cancel handler: onCancel and the generic invoke both
 * pass the cause to that function, and invoke then returns Unit.INSTANCE. toString shows the
 * function's class name and this object's identity in hex.
 */
package app.core;

public final class InvokeOnCancel extends CancelHandler {
    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void onCancel(Throwable cause) {
        this.handler.invoke(cause);
    }

    @Override
    public Object invoke(Object o) {
        handler.invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return (StringUtil.newBuilder("InvokeOnCancel[").append(DebugStrings.simpleClassName(this.handler))).append('@').append(DebugStrings.identityHex(this)).append(']').toString();
    }
}
