/*
 * Dependency provider whose get narrows to Context, with getContext as a second accessor.
 */
package app.core;

import android.content.Context;

/** Provides the context the ad components are built with. */
public interface ContextSource extends DependencyProvider {
    @Override
    Context get();

    Context getContext();
}
