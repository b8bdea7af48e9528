// Stand-in for a Mobile Ads SDK internal: the factory of ad components, holding the root and ad
// components new ones hang off (the task provider render graphs are built from, as AdLoadTask
// names its parts).
package app.core;

public class ComponentFactoryImpl extends ComponentGraphSource {
    public ComponentModule rootComponent;
    public Object adComponent;
}
