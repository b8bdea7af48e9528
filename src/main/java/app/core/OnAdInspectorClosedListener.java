/*
 * Inspector-closed callback that discards the result, including any null error.
 */
package app.core;

import javax.annotation.Nullable;

public final class OnAdInspectorClosedListener extends OnAdInspectorClosedStub {
    public OnAdInspectorClosedListener() {
    }

    @Override
    public final void onResult(@Nullable AdError3 error) {
    }
}
