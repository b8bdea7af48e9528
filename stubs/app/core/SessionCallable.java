// Stand-in for a Mobile Ads SDK internal: the signal an ad request carries when the SDK's async
// request pipeline is off. It is an empty signal: it adds nothing to the request bundle.
package app.core;

import java.util.concurrent.Callable;

public final class SessionCallable implements Callable {
    public static final SessionCallable INSTANCE = new SessionCallable();

    private SessionCallable() {
    }

    @Override
    public Object call() {
        return (ValueCallback2) bundle -> {
        };
    }
}
