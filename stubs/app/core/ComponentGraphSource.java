// Stand-in for a Mobile Ads SDK internal: the task provider that render component graphs are built
// from: the app's component module and the source component.
package app.core;

public class ComponentGraphSource {
    public ComponentModule deps;
    public SourceComponent host;
}
