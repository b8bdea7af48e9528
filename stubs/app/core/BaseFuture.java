// Stand-in for a Play services internal: the base future.
package app.core;

public class BaseFuture {
    public Object addListener(FutureCallbackRunner arg0, Executor2 arg1) {
        return null;
    }
}
