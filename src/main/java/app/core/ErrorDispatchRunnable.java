/*
 * Holds a load failure and its context, and when run hands them to the host's bridge as a single
 * onLoadError call.
 */
package app.core;

import android.util.Pair;

import java.io.IOException;

public final class ErrorDispatchRunnable implements Runnable {
    public final LoadEventForwarder owner;
    public final Pair pair;
    public final UriSource request;
    public final Callback13 response;
    public final IOException exception;
    public final boolean flag;

    @Override
    public final void run() {
        LoadEventForwarder owner = this.owner;
        Pair pair = this.pair;
        UriSource request = this.request;
        Callback13 response = this.response;
        IOException exception = this.exception;
        boolean flag = this.flag;
        // The host bridge must implement LoadErrorListener, and pair must hold an Integer first
        // and a RouteMatch second; otherwise a cast fails with ClassCastException at run time.
        HostBridge director = owner.host.hostBridge;
        // Unboxing throws NullPointerException if pair.first is null.
        int intValue = (Integer) pair.first;
        RouteMatch second = (RouteMatch) pair.second;
        ((LoadErrorListener) director).onLoadError(intValue, second, request, response, exception, flag);
    }

    public ErrorDispatchRunnable(LoadEventForwarder owner, Pair pair, UriSource request, Callback13 response, IOException exception, boolean flag) {
        this.owner = owner;
        this.pair = pair;
        this.request = request;
        this.response = response;
        this.exception = exception;
        this.flag = flag;
    }
}
