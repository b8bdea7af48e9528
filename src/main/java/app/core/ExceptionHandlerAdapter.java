package app.core;

/**
 * Passes every received Throwable to the wrapped handler, either through the generic invoke path,
 * which returns tl8.do__2, or through switch_.
 */
public final class ExceptionHandlerAdapter extends wr8 {

    public final nn8<Throwable, tl8> handler;

    public ExceptionHandlerAdapter(nn8<? super Throwable, tl8> handler) {
        this.handler = (nn8<Throwable, tl8>) handler;
    }

    @Override
    public Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        handler.invoke(throwable);
        return tl8.do__2;
    }

    @Override
    public void switch_(Throwable cause) {
        handler.invoke(cause);
    }

}
