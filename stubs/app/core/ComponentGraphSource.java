// Stand-in for a Mobile Ads SDK internal: the task provider that render component graphs are built
// from: the app's component module and the source component.
package app.core;

public class ComponentGraphSource extends TaskProvider3 {
    public ComponentModule deps;
    public SourceComponent host;

    /** The component's task loader; the SDK's graph is not built here, so there is none. */
    @Override
    public Loader getTask() {
        return null;
    }
}
