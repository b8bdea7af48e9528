// Stand-in for a Mobile Ads SDK internal: the factory of ad components, holding the root and ad
// components new ones hang off.
package app.core;

public class ComponentFactoryImpl {
    public ComponentModule rootComponent;
    public Object adComponent;
}
