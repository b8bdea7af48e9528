/*
 * Records how an asynchronous load ended on the loader's keys exchanger: a failure marks it not
 * loaded and a success marks it loaded.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class LoadStateCallback implements ResultListener2 {
    public final Loader loader;

    public LoadStateCallback(Loader loader) {
        this.loader = loader;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.loader.keysExchanger.setLoaded(false);
    }

    @Override
    public final void onSuccess(@NullableDecl Object obj) {
        // The cast runs before the flag is set, so a non-null result of another type throws
        // ClassCastException and the exchanger is not marked loaded.
        NonagonRequestParcel nonagonRequestParcel = (NonagonRequestParcel) obj;
        this.loader.keysExchanger.setLoaded(true);
    }
}
