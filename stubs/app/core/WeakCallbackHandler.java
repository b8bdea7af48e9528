// Stand-in for Play services' sign-in callbacks of a connecting API client, held weakly so they do not keep it alive.
package app.core;

import com.google.android.gms.common.api.internal.zaaw;

import java.lang.ref.WeakReference;

public final class WeakCallbackHandler {
    public final WeakReference<zaaw> state;

    public WeakCallbackHandler(zaaw state) {
        this.state = new WeakReference<>(state);
    }
}
