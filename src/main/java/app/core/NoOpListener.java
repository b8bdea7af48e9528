/*
 * Listener whose onResult ignores its argument, including null.
 */
package app.core;

import javax.annotation.Nullable;

public final class NoOpListener extends OnAdInspectorClosedStub {
    @Override
    public final void onResult(@Nullable AdError3 adError3) {}
}
