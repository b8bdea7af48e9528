/*
 * Holder of a Context and the ComponentDependency it was built with; ContextBoundFactory2 creates
 * these on each get.
 */
package app.core;

import android.content.Context;

/** A component bound to an app context, with what it depends on. */
public final class ContextComponent {
    public final Context context;
    public final ComponentDependency dependency;

    public ContextComponent(Context context, ComponentDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }
}
